package scratch;
import android.view.*; import android.os.Looper; import org.junit.*; import org.junit.runner.RunWith; import org.robolectric.*;
import java.io.File; import java.net.*; import java.time.Duration;
@RunWith(RobolectricTestRunner.class)
public class TreeDebugTest {
  static Process p;
  @BeforeClass public static void up() throws Exception {
    int port; try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
    p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dapi.port=" + port, "stubs/server/ApiServer.java").redirectErrorStream(true).redirectOutput(new File("target/tree-server.log")).start();
    for (int i = 0; i < 300; i++) { try { new Socket("127.0.0.1", port).close(); break; } catch (Exception e) { Thread.sleep(100); } }
    System.setProperty("central.api.url", "http://127.0.0.1:" + port + "/");
  }
  @AfterClass public static void down() { p.destroy(); }
  static void dump(View v, String ind) { System.out.println("TREE " + ind + v.getClass().getName() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + " vis=" + v.getVisibility()); if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  "); }
  @Test public void t() throws Exception {
    android.app.Activity a = Robolectric.buildActivity(com.eldarix.central.RootActivity.class).setup().get();
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25); }
    dump(a.getWindow().getDecorView(), "");
    com.eldarix.central.CentralApplication app = (com.eldarix.central.CentralApplication) a.getApplication();
    Object sm = ((app.di2.AppComponentImpl) app.getApplicationComponent()).dependency();
    System.out.println("APPSTATE " + sm);
    Object comp = ((com.eldarix.central.RootActivity) a).getComponent();
    Object nav = ((app.di2.RootActivityComponentImpl) comp).splashNavigatorProvider.get();
    System.out.println("NAV " + nav);
    for (java.lang.reflect.Field f : nav.getClass().getDeclaredFields()) { f.setAccessible(true); Object v = f.get(nav); if (v instanceof io.reactivex.rxjava3.subjects.Subject) { io.reactivex.rxjava3.subjects.Subject sj = (io.reactivex.rxjava3.subjects.Subject) v; System.out.println("NAV " + f.getName() + " thr=" + sj.getThrowable() + " complete=" + sj.hasComplete() + " obs=" + sj.hasObservers()); if (sj.getThrowable() != null) sj.getThrowable().printStackTrace(System.out); } else System.out.println("NAVF " + f.getName() + " = " + v); }
    for (java.lang.reflect.Field f : sm.getClass().getDeclaredFields()) { f.setAccessible(true); Object v = f.get(sm); if (v instanceof io.reactivex.rxjava3.subjects.Subject) { Object val = null; try { java.lang.reflect.Method m = v.getClass().getMethod("getValue"); m.setAccessible(true); val = m.invoke(v); } catch (Throwable t) { val = t; } System.out.println("APPSTATE " + f.getName() + " = " + val + " " + v.getClass().getSimpleName()); } }
  }
}
