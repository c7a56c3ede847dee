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
 * instance) are cleared first: Robolectric keeps static state between tests.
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
        for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field f = workManager.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
