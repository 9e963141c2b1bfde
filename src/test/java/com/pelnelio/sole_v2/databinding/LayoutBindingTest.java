/*
 * Inflates every layout in R.layout through its generated binding class and reports, in one
 * assertion, layouts that fail to inflate, data-binding layouts with no binding class, and view
 * fields the binding leaves null. Each layout is first inflated in the default configuration;
 * layouts with null fields are inflated again with landscape qualifiers, and only fields null in
 * both passes are reported. Both helpers add their findings to the shared problems list instead of
 * throwing, so a single run lists every failing layout.
 */
package com.pelnelio.sole_v2.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelnelio.sole_v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every app layout inflates through its binding class, and the binding finds each view it declares. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * Filled by the test and by both helpers; it stays empty only if every layout passed.
     */
    private final List<String> problems = new ArrayList<>();

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // Fresco must be initialized before any layout holding a drawee view can be inflated.
        Fresco.initialize(RuntimeEnvironment.getApplication(), null, null, false);
        // fields a layout leaves unset must be set by its other (landscape) variant
        Map<String, List<String>> unset = new LinkedHashMap<>();
        for (Field f : R.layout.class.getFields()) {
            // The R.layout fields are static ints, hence getInt(null); layouts for which
            // bindingClass returns null are left out of both passes.
            Class<?> type = bindingClass(f.getName(), f.getInt(null));
            if (type != null) unset.put(f.getName(), unsetFields(f.getName(), f.getInt(null), type));
        }
        // The plus sign adds land to the current qualifiers, so the second pass resolves each id
        // to its landscape variant where one exists.
        RuntimeEnvironment.setQualifiers("+land");
        for (Map.Entry<String, List<String>> e : unset.entrySet()) {
            // A layout whose views were all bound in the default pass needs no landscape check.
            if (e.getValue().isEmpty()) continue;
            int id = R.layout.class.getField(e.getKey()).getInt(null);
            List<String> stillUnset = unsetFields(e.getKey(), id, bindingClass(e.getKey(), id));
            // Keeps only the names unset in both passes; a field set in either orientation is
            // accepted.
            stillUnset.retainAll(e.getValue());
            for (String name : stillUnset) problems.add(e.getKey() + ": no view for field " + name);
        }
        // Comparing with the empty string makes a failure print the whole problem list, one per
        // line.
        assertEquals("", String.join("\n", problems));
    }

    /** The binding class of an app layout (one with a binding class or a data-binding root tag), or null. */
    private Class<?> bindingClass(String layout, int id) throws Exception {
        // The class name is built from the layout name in this test's own package: fragment_home
        // becomes FragmentHomeBinding there.
        StringBuilder name = new StringBuilder(getClass().getPackage().getName()).append('.');
        for (String part : layout.split("_")) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            // With no class by that name, the root element decides whether one was expected: an
            // android:tag starting with layout marks a data-binding layout, which is reported.
            try (XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getLayout(id)) {
                // Skips the document start and any other events until the root element, whose
                // attributes are then read.
                while (parser.next() != XmlResourceParser.START_TAG) { }
                String tag = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
                if (tag != null && tag.startsWith("layout")) problems.add(layout + ": no binding class " + name);
            } catch (Resources.NotFoundException landscapeOnly) {
                // a library layout with no default variant
            }
            return null;
        }
    }

    /** Inflates the layout into a parent through its binding; returns the names of the view fields left unset. */
    private List<String> unsetFields(String layout, int id, Class<?> type) {
        List<String> unset = new ArrayList<>();
        // A Material Components theme is applied because Material widgets do not inflate under a
        // non-Material theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent lets inflation resolve the root's layout params, while attachToParent false
        // keeps the view out of it.
        ViewGroup parent = new FrameLayout(context);
        try {
            Object binding;
            // Data-binding classes go through DataBindingUtil; view-binding classes are called
            // through their static inflate by reflection.
            if (ViewDataBinding.class.isAssignableFrom(type)) {
                binding = DataBindingUtil.inflate(inflater, id, parent, false);
            } else try {
                binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            }
            shadowOf(Looper.getMainLooper()).idle(); // runs the pending bindings
            // DataBindingUtil picks the class from its own mapping of the layout id, which can
            // differ from the name-derived class or be null; either case is reported and no fields
            // are checked.
            if (!type.isInstance(binding)) {
                problems.add(layout + ": inflated to " + (binding == null ? "no binding" : binding.getClass().getName()));
                return unset;
            }
            // Only instance fields holding a view or an included binding are checked; a null one
            // means the inflated tree had no view for it.
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                boolean view = View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType());
                if (view && f.get(binding) == null) unset.add(f.getName());
            }
        } catch (Throwable t) {
            while (t.getCause() != null) t = t.getCause();
            // Reflection and inflation wrap the real error, so the innermost cause is the one
            // recorded; the layout then counts as having no unset fields.
            problems.add(layout + ": " + t);
        }
        return unset;
    }
}
