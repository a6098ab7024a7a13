/*
 * Checks, under Robolectric, that the data-binding mapper returns the generated Impl class for
 * each layout and that the binding's fields are filled. Two helpers build bindings the way the app
 * does: one calls setContentView on a themed activity, the other inflates into a throwaway parent.
 * unbound walks the public final view, binding and stub fields and recurses into included
 * bindings. The single tests cover a plain layout, an include, a view stub, one field and
 * landscape variants. The last test sweeps every key of the mapper's layout lookup over four
 * qualifier passes and collects all faults before asserting once.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.rubik.databinding.ActivityDepositPixNLayoutBinding;
import com.brilaria.rubik.databinding.ActivityDepositQfLayoutBinding;
import com.brilaria.rubik.databinding.ActivityHomeBindingLandImpl;
import com.brilaria.rubik.databinding.ActivitySettingBindingImpl;
import com.brilaria.rubik.databinding.ActivityWelBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeBindingLandImpl;
import com.brilaria.rubik.databinding.ViewBackBarBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositLayoutOcrBindingImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Data binding: the mapper gives each layout variant its Impl, with its views, includes and stubs bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /** An activity as BaseTradeActivity binds it: DataBindingUtil.setContentView on the app's theme. */
    private static Activity activity() {
        // The theme is set after create but before any setContentView, so theme attributes in the
        // layout resolve against DarkTheme when a test inflates it.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.DarkTheme);
        return activity;
    }

    /** DataBindingUtil.inflate with a parent, as BaseTradeFragment does. */
    private static <T extends ViewDataBinding> T inflate(int layout) {
        // Wrapping the application context in DarkTheme lets the layouts' theme attributes resolve
        // without an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DarkTheme);
        // The parent FrameLayout supplies layout params for the root, and false keeps the root
        // unattached, so the binding's root has no parent.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    /** Every view, include and stub field of the binding's class holds its view; included bindings too. */
    private static void assertBound(String what, ViewDataBinding binding) throws IllegalAccessException {
        // Every missing field is collected first, so one failure reports all of them, e.g. "not
        // bound: [activity_setting.viewBackBarBinding.viewTitleText]".
        List<String> missing = unbound(what, binding);
        assertTrue("not bound: " + missing, missing.isEmpty());
    }

    /**
     * Returns the dotted paths of null fields. Fields are read from the superclass because the
     * runtime class is the generated Impl, while the public view fields are declared on the
     * binding class it extends.
     */
    private static List<String> unbound(String what, ViewDataBinding binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mod = field.getModifiers();
            Class<?> type = field.getType();
            // Only public, final instance fields typed as a View, a ViewDataBinding or a
            // ViewStubProxy count; static fields and non-public state are skipped.
            if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)
                    || !(View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                    || type == ViewStubProxy.class)) {
                continue;
            }
            // The field is public, so reading it needs no setAccessible.
            Object value = field.get(binding);
            if (value == null) {
                missing.add(what + "." + field.getName());
            } else if (value instanceof ViewDataBinding) {
                // An included layout's binding is checked by the same rules, with its field name
                // added to the path, e.g. activity_setting.viewBackBarBinding.
                missing.addAll(unbound(what + "." + field.getName(), (ViewDataBinding) value));
            }
        }
        return missing;
    }

    @Test
    public void plainLayoutSetAsContentViewIsBound() throws Exception {
        // The instanceof message prints the actual binding object, so a wrong class shows which
        // one the mapper chose.
        ViewDataBinding binding = DataBindingUtil.setContentView(activity(), R.layout.activity_wel);
        assertTrue(String.valueOf(binding), binding instanceof ActivityWelBindingImpl);
        assertBound("activity_wel", binding);
    }

    @Test
    public void includedBackBarIsABoundBinding() throws Exception {
        Activity activity = activity();
        ActivitySettingBindingImpl binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting);
        // The include's type is checked before assertBound, so a wrong class fails with its own
        // message rather than as missing fields.
        assertTrue(String.valueOf(binding.viewBackBarBinding), binding.viewBackBarBinding instanceof ViewBackBarBindingImpl);
        assertBound("activity_setting", binding);
        // assertSame shows that the included binding holds the very view in the activity's window,
        // not a view from a second inflation.
        assertSame(binding.viewBackBarBinding.viewTitleText, activity.findViewById(R.id.view_title_text));
    }

    @Test
    public void viewStubInflatesAndBindsItsTarget() throws Exception {
        // inflate's type parameter is inferred from the variable, so a binding of another class
        // would fail here with a ClassCastException.
        ActivityDepositQfLayoutBinding binding = inflate(R.layout.activity_deposit_qf_layout);
        assertBound("activity_deposit_qf_layout", binding);
        // as DepositQFActivity shows the OCR block
        ViewDataBinding ocr = DataBindingUtil.findBinding(binding.stubOcr.getViewStub().inflate());
        assertTrue(String.valueOf(ocr), ocr instanceof ViewDepositLayoutOcrBindingImpl);
        assertTrue(binding.stubOcr.isInflated());
        // The proxy must hand out the same binding object that findBinding found.
        assertSame(ocr, binding.stubOcr.getBinding());
        assertBound("view_deposit_layout_ocr", ocr);
    }

    @Test
    public void pixScrollFieldHoldsTheScrollLayout() {
        ActivityDepositPixNLayoutBinding binding = inflate(R.layout.activity_deposit_pix_n_layout);
        // The field must be the view found by id inside this binding's own root.
        assertSame(binding.getRoot().findViewById(R.id.layout_scroll), binding.layoutScroll);
    }

    @Test
    @Config(qualifiers = "land")
    public void landVariantsGetTheirLandImpl() {
        // The land qualifier from @Config makes the mapper pick the land Impl for the activity
        // layout.
        ViewDataBinding home = DataBindingUtil.setContentView(activity(), R.layout.activity_home);
        assertTrue(String.valueOf(home), home instanceof ActivityHomeBindingLandImpl);
        // views the land layout alone has
        assertNotNull(((ActivityHomeBindingLandImpl) home).layoutContainerPop);
        assertNotNull(((ActivityHomeBindingLandImpl) home).viewPopBg);
        // A fragment layout inflated with a parent resolves to its land Impl as well.
        ViewDataBinding trade = inflate(R.layout.fragment_trade);
        assertTrue(String.valueOf(trade), trade instanceof FragmentTradeBindingLandImpl);
    }

    /**
     * Every variant the mapper knows, inflated in its own configuration, gives the Impl named after its
     * layout and folder; a layout with one variant has every field bound.
     */
    @Test
    public void everyVariantInflatesToItsImpl() throws Exception {
        // Each resource folder maps to the Robolectric qualifier string that selects it; the
        // LinkedHashMap fixes the order of the passes.
        Map<String, String> qualifiers = new LinkedHashMap<>();
        qualifiers.put("layout", "");
        qualifiers.put("layout-land", "land");
        qualifiers.put("layout-ar", "ar");
        qualifiers.put("layout-ar-land", "ar-land");
        Map<String, Integer> variants = new HashMap<>();
        // Keys have the form folder/name_0, e.g. "layout-land/activity_home_0". Counting the part
        // from the slash on tells how many folders define each layout.
        for (String key : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keySet()) {
            variants.merge(key.substring(key.indexOf('/')), 1, Integer::sum);
        }
        List<String> faults = new ArrayList<>();
        int inflated = 0;
        for (Map.Entry<String, String> pass : qualifiers.entrySet()) {
            // Inflations that follow use the configuration the qualifiers select.
            RuntimeEnvironment.setQualifiers(pass.getValue());
            for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
                String key = entry.getKey();
                String folder = key.substring(0, key.indexOf('/'));
                // Only keys of the folder this pass selects are inflated, so each variant is tried
                // in the configuration that picks it.
                if (!folder.equals(pass.getKey())) {
                    continue;
                }
                // Strips the folder and the two-character suffix. For
                // "layout-ar-land/fragment_trade_0" the name is "fragment_trade", and the expected
                // class becomes com.brilaria.rubik.databinding.FragmentTradeBindingArLandImpl.
                String name = key.substring(key.indexOf('/') + 1, key.length() - 2);
                StringBuilder impl = new StringBuilder("com.brilaria.rubik.databinding.");
                for (String part : name.split("_")) {
                    impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                impl.append("Binding").append(folder.contains("ar") ? "Ar" : "")
                        .append(folder.contains("land") ? "Land" : "").append("Impl");
                try {
                    ViewDataBinding binding = inflate(entry.getValue());
                    // Counted before the class check, so the final assertion also counts keys
                    // whose binding was wrong.
                    inflated++;
                    if (binding == null || !binding.getClass().getName().equals(impl.toString())) {
                        faults.add(key + " gave " + binding + ", not " + impl);
                    } else if (variants.get(key.substring(key.indexOf('/'))) == 1) {
                        for (String missing : unbound(name, binding)) {
                            faults.add(key + ": " + missing + " is not bound");
                        }
                    }
                } catch (RuntimeException | Error e) {
                    // Any runtime failure, including an Error, is recorded with its root cause and
                    // the top frame where it was thrown, so the sweep goes on to the next key.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    StackTraceElement[] at = cause.getStackTrace();
                    faults.add(key + ": " + cause + " at " + (at.length > 0 ? at[0] : null));
                }
            }
        }
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
        // The count matches the number of keys only if every key's folder is one of the four
        // passes; a key in any other folder is never inflated.
        assertTrue("inflated " + inflated, inflated == DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
    }
}
