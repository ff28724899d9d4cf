/*
 * Checks the generated data-binding mapper against real inflation under the app theme. The first
 * test takes every layout id the mapper knows and inflates it without a parent. It binds the root
 * and checks that the binding is registered on that root, that every public final view or
 * nested-binding field is set, and that pending bindings flush. The second test gives the mapper a
 * root tagged for another layout and expects the exact rejection message.
 */
package com.sytevio.safe.browser.privatebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutBindsWithAllItsFields() throws Exception {
        // Only the keys of layoutIds, the layout resource ids, are used here.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The resource entry name labels every assertion, so a failure names the layout.
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            View root = inflater.inflate(layoutId, null, false);
            ViewDataBinding binding = DataBindingUtil.bind(root);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(root));
            // The loop climbs from the concrete binding class and stops before ViewDataBinding.
            // Fields of the generated subclasses are checked; the library's own fields are not.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Only public final instance fields of View or binding type count, since those
                    // are the generated view references. Static fields and other types are not
                    // checked.
                    if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                            && (View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
            // Once executePendingBindings has run, no binding work may remain.
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    @Test
    public void mapperRejectsARootWhoseTagDoesNotMatch() {
        View view = new View(inflater.getContext());
        view.setTag("layout/activity_tab_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_tab_0", e.getMessage());
        }
    }
}
