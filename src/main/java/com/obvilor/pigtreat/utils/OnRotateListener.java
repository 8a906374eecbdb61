/*
 * Package-private callback that receives three float rotation values, x, y and z.
 */
package com.obvilor.pigtreat.utils;

interface OnRotateListener {
    void onRotate(float x, float y, float z);
}
