package com.obvilor.pigtreat.model;

/**
 * The outer layer of a server answer.
 */
public class BaseModel {

    /**
     * The names match the keys of the server's answer; upDate treats only a Code whose text is "0"
     * as success.
     */
    int Code;
    Object Data;
    String Message;
    String ErrorMessage;
}
