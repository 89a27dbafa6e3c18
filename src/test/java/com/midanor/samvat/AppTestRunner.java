/*
 * Before each test it sets six static fields to null in the sandbox's class loader and turns on
 * content provider installation in the test environment. It then lets Robolectric set up the
 * application as usual. The fields must be empty and the switch set before super.beforeTest
 * creates the application.
 */
package com.midanor.samvat;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Starts the app as a device does: the manifest's content providers (androidx.startup's
 * initializers of WorkManager and ProcessLifecycleOwner) are installed before
 * Application.onCreate. The androidx singletons that those initializers set are cleared first,
 * since each test gets a new application in the same class loader.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        clear(loader, "androidx.startup.AppInitializer", "sInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clear(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clear(loader, "com.midanor.samvat.kundali.data.local.KundaliDatabase", "instance");
        clear(loader, "core.AppContainer", "container");
        clear(loader, "com.midanor.samvat.emoji.EmojiDatabase", "instance");
        // The setter is found by name at run time, on the test environment object the sandbox
        // returns.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void clear(ClassLoader loader, String className, String fieldName) throws Exception {
        // Passing false to forName reads the field without running the class's static initializer.
        // A renamed field throws NoSuchFieldException and fails every test.
        Field field = Class.forName(className, false, loader).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
