/*
 * Reads a semicolon-separated call list, matches each entry to a public @UniJSMethod of the module
 * by name and by its count of non-callback parameters, converts the JSON arguments to the
 * parameter types with fastjson, and fills every UniJSCallback slot with a callback that prints.
 * After each call it idles the main looper over a real-time window, then opens, prints and
 * snapshots every activity the call started, and prints any toast that is new since the last one.
 * screens numbers the PNG files across the whole run; lastToast keeps one toast from being printed
 * twice.
 */
package com.garnovex.uniplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * The example host: plays the uni-app host for GnssSdkModule and no more. It builds a host page (a plain
 * AppCompatActivity under the app theme), creates the module on it by class name as a uni-app host does,
 * calls the @UniJSMethods named in -Duni.calls in order and prints each callback's value; a screen that a
 * call starts is started, its visible texts printed and a PNG of it saved under target/uni-screens/.
 * Services the code binds are bound as the OS would (robolectric.bindRealServices, set by the pom).
 * <pre>mvn -B test -Dtest=UniHostExample -Duni.calls='initSDK("sdk","20001");requestPermissionsAndInit();blh2neh(30.5,114.3,20)'</pre>
 * Not run by a plain mvn test (its name is no test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class UniHostExample {
    /**
     * Counts the saved screens so the file names carry their order, such as
     * 1-CoordinateSystemActivity.png.
     */
    private int screens;
    /**
     * Compared by identity with the latest toast to tell a new toast from one already printed.
     */
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The user accepts the permissions the app asks for, as on a device.
        String[] asked = page.getPackageManager().getPackageInfo(page.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest asks for none.
        if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The module is loaded by name through reflection, as a uni-app host does, with no
        // compile-time reference to its class.
        UniModule module = (UniModule) Class.forName("com.garnovex.uniplugin.GnssSdkModule").getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = new UniSDKInstance(page);
        for (String call : split(System.getProperty("uni.calls", ""), ';')) {
            int open = call.indexOf('(');
            String name = (open < 0 ? call : call.substring(0, open)).trim();
            // The text between the first '(' and the last ')' is wrapped in brackets and parsed as
            // a JSON array: blh2neh(30.5,114.3,20) gives [30.5,114.3,20], three arguments; a call
            // with no '(' gets none.
            JSONArray args = open < 0 ? new JSONArray() : JSON.parseArray("[" + call.substring(open + 1, call.lastIndexOf(')')) + "]");
            Method method = find(module.getClass(), name, args.size());
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            // i walks the parameters and a walks the JSON arguments, and callback slots use up no
            // argument: for blh2neh(double, double, double, UniJSCallback) the first three take
            // arguments 0 to 2 and slot 3 gets the callback labelled "blh2neh#3".
            for (int i = 0, a = 0; i < types.length; i++) {
                values[i] = types[i] == UniJSCallback.class ? callback(name + "#" + i)
                        : TypeUtils.cast(args.get(a++), types[i], ParserConfig.getGlobalInstance());
            }
            System.out.println("call " + call.trim());
            try {
                method.invoke(module, values);
            } catch (InvocationTargetException e) {
                // the uni-app bridge reports a module method's exception and goes on with the next call
                System.out.println("threw " + e.getCause());
            }
            idle();
            Intent started;
            // Shows every screen the call started, oldest first, until none is left.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                show(started);
            }
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                // A toast with a custom view is printed as the joined texts of that view; a plain
                // toast's text comes from the shadow.
                System.out.println("toast " + (lastToast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(lastToast.getView())));
            }
        }
    }

    /**
     * Searches only public methods, inherited ones included, and counts callback parameters apart:
     * getRodHeight(UniJSCallback) has one parameter and one callback, so it matches a call with no
     * JSON arguments.
     */
    private static Method find(Class<?> cls, String name, int jsonArgs) {
        for (Method method : cls.getMethods()) {
            int callbacks = 0;
            for (Class<?> type : method.getParameterTypes()) {
                if (type == UniJSCallback.class) callbacks++;
            }
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)
                    && method.getParameterCount() - callbacks == jsonArgs) {
                return method;
            }
        }
        throw new IllegalArgumentException("no @UniJSMethod " + name + " with " + jsonArgs + " JSON arguments");
    }

    /**
     * The label is the method name and the parameter index, so the output tells apart answers from
     * different calls and from different callback slots.
     */
    private static UniJSCallback callback(String label) {
        return new UniJSCallback() {
            @Override public void invoke(Object data) { System.out.println("callback " + label + ": " + data); }
            @Override public void invokeAndKeepAlive(Object data) { invoke(data); }
        };
    }

    /** Runs the main looper's posts, giving background threads that post back a short real-time window. */
    private static void idle() throws InterruptedException {
        // The window comes from -Duni.waitMs, 500 ms by default; the do-while idles at least once
        // even with a window of 0, and the last idle runs posts that arrived during the final
        // sleep.
        long end = System.currentTimeMillis() + Long.getLong("uni.waitMs", 500L);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) throws Exception {
        // An intent with no component names no class to build, so it is only printed.
        if (intent.getComponent() == null) {
            System.out.println("intent " + intent);
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets the new screen's posted work and background answers land before its texts are read
        // and it is drawn.
        idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + cls.getName());
        printTexts(root);
        // The decor view is laid out to the screen set in @Config, 411 by 891 dp at xxhdpi, three
        // pixels per dp, so the bitmap comes to about 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/uni-screens/" + (++screens) + "-" + cls.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png " + file.getPath());
    }

    private static String text(View view) {
        // A TextView gives its own text; any other view gives its children's texts joined without
        // separators, or "" when it has none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree prints nothing; empty texts are skipped as well.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Splits at separators outside quotes and brackets. */
    private static List<String> split(String text, char separator) {
        // A quote preceded by a backslash does not toggle quoting. For
        // initSDK("sdk","20001");blh2neh(30.5,114.3,20) the first ';' lies outside quotes and
        // brackets and splits, while one inside "..." or (...) would not. Blank parts are dropped,
        // so an empty property or a trailing ';' gives no extra call.
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' && (i == 0 || text.charAt(i - 1) != '\\')) quoted = !quoted;
            else if (!quoted && "([{".indexOf(c) >= 0) depth++;
            else if (!quoted && ")]}".indexOf(c) >= 0) depth--;
            else if (!quoted && depth == 0 && c == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        parts.removeIf(part -> part.trim().isEmpty());
        return parts;
    }
}
