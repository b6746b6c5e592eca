/*
 * Robolectric check over every layout resource. Each layout with a generated BindingImpl class
 * must inflate through DataBindingUtil into exactly that class, with all of its view fields
 * filled. Exactly 115 such layouts must exist.
 */
package com.talratec.popose.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every layout the app's mapper names inflates through DataBindingUtil into its own binding
     * class, with each view field of the binding set.
     */
    @Test
    public void everyMappedLayoutYieldsItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the inflater is taken, so layouts that use theme attributes
        // can resolve them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            StringBuilder cls = new StringBuilder();
            // Turns the resource name into the generated class name; e.g. item_chat_gift becomes
            // ItemChatGift and then ItemChatGiftBindingImpl.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> impl;
            try {
                impl = Class.forName("com.talratec.popose.databinding." + cls + "BindingImpl");
            } catch (ClassNotFoundException e) {
                // Layouts with no BindingImpl class are plain layouts and are neither inflated nor
                // counted.
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            assertNotNull(name, binding);
            assertEquals(name, impl, binding.getClass());
            // Walks from the Impl class up to, but not including, ViewDataBinding, so view fields
            // declared in the generated base binding class are checked too.
            for (Class<?> c = impl; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        assertNotNull(name + "." + view.getName(), view.get(binding));
                    }
                }
            }
            count++;
        }
        // Pins the number of binding layouts, so adding or removing one changes this figure.
        assertEquals(115, count);
    }
}
