/*
 * Finds the generated binding classes by listing the databinding source folder, relative to the
 * directory the test runs in. Each class's static inflate(LayoutInflater) is called by reflection
 * with the app theme. Failures thrown inside inflate are collected instead of stopping the loop,
 * so one run reports every broken layout. The count of 95 makes an added or removed binding fail
 * until the number is changed.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class, so a layout that lacks a view its binding needs fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts resolve theme attributes, which the bare application
        // context would lack.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("src/main/java/com/obvilor/pigtreat/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            String cls = "com.obvilor.pigtreat.databinding." + name.replace(".java", "");
            try {
                ViewBinding binding = (ViewBinding) Class.forName(cls)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = binding.getRoot();
                assertTrue(cls, root != null);
            } catch (InvocationTargetException e) {
                failed.add(cls + ": " + e.getCause());
            }
            count++;
        }
        assertEquals(95, count);
        assertEquals(new ArrayList<String>(), failed);
    }
}
