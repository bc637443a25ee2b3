/*
 * Tests the object graph that the application keeps in its component field. It covers the
 * providers for Gson, the Room database, Retrofit and the OkHttp client, the field injection of
 * activities and a fragment, and the view-model factory. Each test reads the graph from the
 * Robolectric application, and assertSame checks that providers hand out one shared instance. The
 * network test starts a JDK HttpServer on a loopback port and points the graph at it through the
 * app.server.url system property, which it clears afterwards so other tests see no override.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.module.AppModules;
import app.network.NetworkModule;
import app.search.SearchViewModel;
import com.google.gson.Gson;
import com.keylesspalace.tusky.AboutActivity;
import com.keylesspalace.tusky.TuskyApplication;
import com.keylesspalace.tusky.components.report.ReportActivity;
import com.keylesspalace.tusky.db.AppDatabase;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Date;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import screens.ScreenKeyA;

@RunWith(RobolectricTestRunner.class)
public class ObjectGraphTest {
    /**
     * Robolectric creates this application before each test, so the tests read component without
     * building it themselves.
     */
    private final TuskyApplication app = (TuskyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void theApplicationBuildsTheGraphAtStart() {
        // The graph hands back the same application object it was built with.
        assertSame(app, app.component.getApplication());
        Gson gson = (Gson) app.component.gsonProvider.get();
        // Two get calls that return one Gson show that the provider keeps its instance.
        assertSame(gson, app.component.gsonProvider.get());
        // The ISO-8601 text, with milliseconds and a Z offset, must parse to exactly the
        // epoch-millisecond value on the left, so the graph's Gson has to read this format in UTC.
        assertEquals(new Date(1643630400000L), gson.fromJson("\"2022-01-31T12:00:00.000Z\"", Date.class));
        // The graph's database is the app's Room database, which opens through SchemaDelegate.
        AppDatabase database = (AppDatabase) app.component.appDatabaseProvider.get();
        // getWritableDatabase makes Room open the file, and any schema creation runs at that
        // point, so an open result proves the open path works.
        assertTrue(database.getOpenHelper().getWritableDatabase().isOpen());
    }

    @Test
    public void aNullApplicationThrows() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new AppComponent(new AppModules(), new NetworkModule(), null));
        assertEquals("instance cannot be null", e.getMessage());
    }

    @Test
    public void anActivityOfTheApplicationsTableGetsItsFields() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).create().get();
        // Field injection runs during Robolectric's create, and both fields are expected to be the
        // graph's own instances, not new ones.
        assertSame(app.component.activityDependencyProvider.get(), activity.activityDependency);
        assertSame(app.component.sessionHandleProvider.get(), activity.sessionHandle);
    }

    @Test
    public void aHostActivityAndItsFragmentGetTheirFields() {
        // setup takes the activity through create, start and resume, so its fields are injected
        // before the fragment is added.
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertSame(app.component.serviceHandleProvider.get(), activity.viewModelFactory);
        ScreenKeyA fragment = new ScreenKeyA();
        // commitNow attaches the fragment synchronously, so its injection is complete when the
        // next assertions run.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertSame(activity.viewModelFactory, fragment.serviceHandle);
        assertSame(activity.sessionHandle, fragment.sessionHandle);
    }

    @Test
    public void theSpareFragmentProvidersMakeFactoriesThatInject() {
        // The activity-level component is built directly with a null marker, so these factories
        // need no running activity.
        ActivityComponent component = new ActivityComponent(app.component, (ListsActivityMarker) null);
        ScreenKeyA fragment = new ScreenKeyA();
        ((AndroidInjector.Factory<Object>) new DefaultProvider(component, 5).get()).create(fragment).inject(fragment);
        // The factory from DefaultProvider is expected to fill serviceHandle from the graph. A
        // second fragment then checks that the factory from ServiceProvider fills sessionHandle.
        assertSame(app.component.serviceHandleProvider.get(), fragment.serviceHandle);
        ScreenKeyA other = new ScreenKeyA();
        ((AndroidInjector.Factory<Object>) new ServiceProvider(component, 5).get()).create(other).inject(other);
        assertSame(app.component.sessionHandleProvider.get(), other.sessionHandle);
    }

    @Test
    public void theFactoryMakesAViewModelByClass() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // The factory has to work both through ViewModelProvider, which caches per owner, and
        // through a direct create call by class.
        assertNotNull(new ViewModelProvider(activity, activity.viewModelFactory).get(SearchViewModel.class));
        assertTrue(activity.viewModelFactory.create(SearchViewModel.class) instanceof SearchViewModel);
    }

    @Test
    public void theServerSettingAndTheUserAgentReachTheServer() throws Exception {
        // Port 0 lets the system choose a free port, and binding to the loopback address keeps the
        // server local to the machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A one-slot array lets the handler lambda store the header, because a lambda can only
        // capture effectively final locals.
        String[] agent = new String[1];
        server.createContext("/", exchange -> {
            agent[0] = exchange.getRequestHeaders().getFirst("User-Agent");
            // Status 204 with length -1 sends no body, so execute returns at once and the response
            // can be closed straight away.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        // The property is set before the providers are read, so the Retrofit read next is expected
        // to carry this base URL.
        System.setProperty("app.server.url", url);
        try {
            Retrofit retrofit = (Retrofit) app.component.retrofitProvider.get();
            assertEquals(url, retrofit.baseUrl().toString());
            ((OkHttpClient) app.component.clientProvider.get()).newCall(new Request.Builder().url(url).build()).execute().close();
        } finally {
            // The property is cleared in finally so that a failed assertion does not leave the
            // override behind for other tests in the same JVM.
            System.clearProperty("app.server.url");
            server.stop(0);
        }
        // Only the tail of the header is fixed, so whatever comes before it passes; the first
        // argument makes a failure print the header that actually arrived.
        assertTrue(agent[0], agent[0].endsWith(" OkHttp/4.10.0"));
    }
}
