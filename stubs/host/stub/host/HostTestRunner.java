// Part of the device's stand-in over Robolectric (stubs/host): see Host.
package stub.host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Stand-in for the Android host's process start: as Android does, the content providers the manifest declares
 * (FirebaseInitProvider, WorkManagerInitializer, ProcessLifecycleOwnerInitializer) are installed before the
 * Application's onCreate. Robolectric leaves them out unless asked. And as each start of the app is a new
 * process, the process-wide singletons that the previous test's start left (Koin's context, WorkManager's
 * instance, the process lifecycle's state, the search tabs' and more sheets' shared fragments) are cleared first: Robolectric keeps
 * static state between tests.
 */
public class HostTestRunner extends RobolectricTestRunner {
    public HostTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader app = sandbox.getRobolectricClassLoader();
        app.loadClass("org.koin.core.context.GlobalContextKt").getMethod("stopKoin").invoke(null);
        Class<?> workManager = app.loadClass("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            field(app, workManager.getName(), name).set(null, null);
        }
        ((java.util.concurrent.atomic.AtomicBoolean) field(app, "androidx.lifecycle.LifecycleDispatcher", "sInitialized").get(null)).set(false);
        Class<?> process = app.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
        Object owner = field(app, process.getName(), "sInstance").get(null);
        field(app, process.getName(), "mStartedCounter").set(owner, 0);
        field(app, process.getName(), "mResumedCounter").set(owner, 0);
        field(app, process.getName(), "mPauseSent").set(owner, true);
        field(app, process.getName(), "mStopSent").set(owner, true);
        field(app, process.getName(), "mRegistry").set(owner, app.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(app.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner));
        // the app's event bus holds the listeners (fragments, activities) of the previous start
        Class<?> events = app.loadClass("sg.peltetia.string96.util.StringAppEvent");
        for (java.lang.reflect.Field f : events.getDeclaredFields()) {
            if (!java.util.Set.class.isAssignableFrom(f.getType())) continue;
            f.setAccessible(true);
            f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : events.getField("INSTANCE").get(null),
                    new java.util.concurrent.CopyOnWriteArraySet<Object>());
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("stub.host.HostKt").getMethod("networkAnswered").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static java.lang.reflect.Field field(ClassLoader app, String className, String name) throws Exception {
        java.lang.reflect.Field f = app.loadClass(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
