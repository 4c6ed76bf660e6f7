/*
 * Finds each view-binding class by listing the source folder of the generated bindings. It calls
 * each class's static inflate(LayoutInflater) under Robolectric and asserts a root view, so a
 * missing layout id or one of the wrong view type fails with the binding's name.
 */
package com.zd.windinfo.gourdcarservice;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/** Every binding class inflates its layout: each id it looks up is there with the type it expects. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater gets the app theme so that views reading theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The relative path resolves against the working directory, so the test must run from the
        // module root; listFiles gives null when the folder is not there.
        File[] sources = new File("src/main/java/com/zd/windinfo/gourdcarservice/databinding").listFiles();
        assertNotNull(sources);
        for (File source : sources) {
            Class<?> binding = Class.forName("com.zd.windinfo.gourdcarservice.databinding." + source.getName().replace(".java", ""));
            ViewBinding inflated;
            try {
                inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever inflate threw, and its cause is the real inflation
                // error.
                throw new AssertionError(binding.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
    }
}
