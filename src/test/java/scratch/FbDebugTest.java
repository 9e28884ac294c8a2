package scratch;
import android.content.*; import android.content.pm.*; import org.junit.*; import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner; import org.robolectric.annotation.Config;
@RunWith(RobolectricTestRunner.class) @Config(application = android.app.Application.class)
public class FbDebugTest {
  @Test public void t() throws Exception {
    Context c = org.robolectric.RuntimeEnvironment.getApplication();
    ServiceInfo si = c.getPackageManager().getServiceInfo(new ComponentName(c, com.google.firebase.components.ComponentDiscoveryService.class), PackageManager.GET_META_DATA);
    System.out.println("META " + (si.metaData == null ? null : si.metaData.keySet()));
    for (String k : si.metaData.keySet()) System.out.println(k + " = " + si.metaData.get(k));
    com.google.firebase.FirebaseApp a = com.google.firebase.FirebaseApp.initializeApp(c);
    System.out.println("APP " + a + " msg=" + a.get(com.google.firebase.messaging.FirebaseMessaging.class));
  }
}
