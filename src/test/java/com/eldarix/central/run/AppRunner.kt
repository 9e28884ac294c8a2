package com.eldarix.central.run

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.eldarix.central.ValidatedNetwork
import com.eldarix.central.WebViewApkSettings
import java.io.File
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.pluginapi.config.GlobalConfigProvider

/**
 * The driver of the run command (tools/run-app.sh): starts the launcher activity under
 * Robolectric with the application that the manifest names, on StartTest's host (animations off,
 * its host shadows), then takes the steps of the file that the system property `run.steps` names,
 * one a line:
 *   deeplink URL    open URL as a VIEW intent on the launcher activity
 *   tap TEXT        click the view or Compose node that shows TEXT (or the clickable that holds it)
 *   type TEXT       type TEXT into the focused editable field, else the first one
 *   next            move the focus to the following field, as a keyboard's Next (Tab) does
 *   enter           press the keyboard's action key (search, next, done) on the focused field, else the first one
 *   back            press back
 *   quit            end the run
 * At the start and after each step it saves a screenshot to target/run/step-N.png and prints the texts
 * on screen (views and Compose semantics) as drawn in it; a step that fails says why and the run goes on.
 * With `run.follow` set it keeps reading the file, taking each line as it is written, and runs the
 * app in between, until a line `quit`. `run.activity` and `run.application` name another launcher
 * activity or application, and `run.settle.ms` how long each step is given.
 */
@RunWith(AppRunner.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [WebViewApkSettings::class, ValidatedNetwork::class], instrumentedPackages = ["androidx.webkit"])
class AppRunner {

  /** Takes the application from `run.application`, or else the manifest's, if it is built. */
  class Runner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    RobolectricTestRunner.defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider { globalConfig() }).build()
  )

  companion object {
    fun globalConfig(): Config {
      val name = System.getProperty("run.application") ?: "com.eldarix.central.CentralApplication"
      val application = try {
        Class.forName(name, false, AppRunner::class.java.classLoader).asSubclass(Application::class.java)
      } catch (e: ClassNotFoundException) {
        println("run: the application $name is not in the build; android.app.Application stands in")
        Application::class.java
      }
      return Config.Builder().setApplication(application).build()
    }
  }

  private val out = File("target/run")
  private val stack = ArrayList<ActivityController<out Activity>>()
  private val settleMillis = (System.getProperty("run.settle.ms") ?: "2000").toLong()
  private lateinit var launcher: Class<out Activity>

  @Test
  fun run() {
    out.mkdirs()
    out.listFiles { f -> f.name.startsWith("step-") || f.name == "screens.txt" }?.forEach { it.delete() }
    val stepsFile = System.getProperty("run.steps")
    val steps = if (stepsFile.isNullOrEmpty()) null else File(stepsFile).bufferedReader()
    val follow = System.getProperty("run.follow") != null
    // As on a test device (StartTest's @Before): Compose's infinite animations then ask for no frames.
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    val name = System.getProperty("run.activity") ?: "com.eldarix.central.RootActivity"
    launcher = try {
      Class.forName(name).asSubclass(Activity::class.java)
    } catch (e: ClassNotFoundException) {
      fail("run: the launcher activity $name is not in the build yet (build-excludes.txt leaves it out)")
      return
    }
    push(Robolectric.buildActivity(launcher, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)))
    settle()
    show(0, "start")
    var index = 0
    while (true) {
      val line = steps?.readLine()
      if (line == null) {
        if (!follow) break
        try { idle() } catch (e: Throwable) { say("run: the app failed: ${e.message ?: e}") }
        continue
      }
      val step = line.trim()
      if (step.isEmpty() || step.startsWith("#")) continue
      if (step == "quit") break
      val verb = step.substringBefore(' ')
      val arg = step.substringAfter(' ', "").trim()
      try {
        when (verb) {
          "deeplink" -> deeplink(arg)
          "tap" -> tap(arg)
          "type" -> type(arg)
          "next" -> next()
          "enter" -> enter()
          "back" -> back()
          else -> fail("run: unknown step '$step' (deeplink URL, tap TEXT, type TEXT, next, enter, back, quit)")
        }
        settle()
      } catch (e: Throwable) {
        say("run: the step '$step' failed: ${e.message?.removePrefix("run: ") ?: e}")
      }
      show(++index, step)
    }
  }

  private val current: Activity get() = stack.last().get()

  private fun push(controller: ActivityController<out Activity>) {
    stack.lastOrNull()?.pause()?.stop()
    stack.add(controller)
    controller.setup()
  }

  private fun pop() {
    stack.removeAt(stack.size - 1).pause().stop().destroy()
    stack.lastOrNull()?.restart()?.resume()
  }

  /** Runs the main looper, and gives the app's background work real time to answer. */
  private fun settle() {
    val end = System.currentTimeMillis() + settleMillis
    do idle() while (System.currentTimeMillis() < end)
  }

  private fun idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(25)
    followActivities()
  }

  /** Starts the activities that the app asked for, and drops the ones that finished. */
  private fun followActivities() {
    while (stack.size > 1 && current.isFinishing) pop()
    val intent = shadowOf(current).nextStartedActivity ?: return
    val target = intent.component?.className?.let {
      try { Class.forName(it).asSubclass(Activity::class.java) } catch (e: ClassNotFoundException) { null }
    }
    if (target == null) {
      say("run: the app opened $intent, which is outside the app")
    } else {
      push(Robolectric.buildActivity(target, intent))
    }
  }

  private fun deeplink(url: String) {
    while (stack.size > 1) pop()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(current, launcher)
    if (current.isFinishing) {
      stack.removeAt(0).pause().stop().destroy()
      push(Robolectric.buildActivity(launcher, intent))
    } else {
      stack.last().pause().newIntent(intent).resume()
    }
  }

  /** Moves the focus on, as a keyboard's Tab: to the following focusable view, or in Compose its next node. */
  private fun next() {
    val focused = windows().last().findFocus()
    if (focused is RootForTest) {
      for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) focused.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, KeyEvent.KEYCODE_TAB)))
      return
    }
    val following = focused?.focusSearch(View.FOCUS_FORWARD)
      ?: windows().reversed().flatMap { views(it) }.firstOrNull { it is EditText && it.isFocusable }
    if (following == null) fail("run: no field to move to") else following.requestFocus()
  }

  /**
   * The keyboard's action key on the focused field, else the first one, as a soft keyboard sends it: an EditText's
   * editor action (its imeOptions' action, as its input connection gives it to the keyboard), a Compose field's ime action.
   */
  private fun enter() {
    for (window in windows().reversed()) {
      val fields = views(window).filterIsInstance<EditText>()
      (fields.firstOrNull { it.isFocused } ?: fields.firstOrNull())?.let { field ->
        val info = EditorInfo()
        field.onCreateInputConnection(info)
        field.onEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        return
      }
      val nodes = nodes(window).filter { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
      (nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.firstOrNull())?.let { node ->
        node.config[SemanticsActions.OnImeAction].action?.invoke()
        return
      }
    }
    fail("run: no field on screen to press the keyboard's action key in")
  }

  /** As the back key: to the window on top (a dialog or pop-up), and to the activity only when none shows. */
  private fun back() {
    val top = windows().last()
    if ((top.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
      current.onBackPressed()
      return
    }
    val down = SystemClock.uptimeMillis()
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(down, SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0))
  }

  /** The windows on screen, bottom first: the activity, then its dialogs and pop-ups. */
  @Suppress("UNCHECKED_CAST")
  private fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    // From the topmost activity window up: those below it are stopped activities.
    val top = views.indexOfLast { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
    return views.drop(maxOf(top, 0)).filter { it.isShown }.ifEmpty { listOf(current.window.decorView) }
  }

  /**
   * The windows that take a touch, top first: down to the first modal one (a dialog: touches outside it do not reach
   * the windows behind it, as neither FLAG_NOT_TOUCH_MODAL nor FLAG_NOT_FOCUSABLE is set).
   */
  private fun touchable(): List<View> {
    val top = windows().reversed()
    val modal = top.indexOfFirst { window ->
      val flags = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
      flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
    }
    return if (modal < 0) top else top.take(modal + 1)
  }

  private fun tap(text: String) {
    for (window in touchable()) {
      for (exact in listOf(true, false)) {
        findView(window, text, exact)?.let { view ->
          var target: View = view
          while (!target.isClickable && target.parent is View) target = target.parent as View
          val clicked = if (target.isClickable) target else view
          if (!clicked.isEnabled) fail("run: '$text' is on a disabled control") else clicked.performClick()
          return
        }
        findNode(window, text, exact)?.let { node ->
          var target: SemanticsNode? = node
          while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
          val click = target?.config?.getOrNull(SemanticsActions.OnClick)?.action
          if (click == null) fail("run: '$text' is on screen but nothing holding it can be clicked")
          else if (target!!.config.contains(SemanticsProperties.Disabled)) fail("run: '$text' is on a disabled control")
          else click.invoke()
          return
        }
      }
    }
    fail("run: no view shows '$text'" + if (touchable().size < windows().size) " in the dialog on top" else "")
  }

  private fun type(text: String) {
    for (window in windows().reversed()) {
      val fields = views(window).filterIsInstance<EditText>()
      (fields.firstOrNull { it.isFocused } ?: fields.firstOrNull())?.let { field ->
        field.requestFocus()
        val editable = field.text
        val start = maxOf(0, minOf(field.selectionStart, field.selectionEnd))
        val end = maxOf(field.selectionStart, field.selectionEnd).coerceAtLeast(start)
        editable.replace(start, end, text)
        return
      }
      val nodes = nodes(window).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
      (nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.firstOrNull())?.let { node ->
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        val before = node.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
        node.config.getOrNull(SemanticsActions.SetText)!!.action!!.invoke(AnnotatedString(before + text))
        return
      }
    }
    fail("run: no field on screen to type into")
  }

  private fun views(root: View): List<View> {
    val all = ArrayList<View>()
    val at = IntArray(2)
    fun walk(view: View) {
      if (!view.isShown) return
      // Pages beside the screen (a view pager's other tabs) are not on it.
      view.getLocationOnScreen(at)
      if (view.width > 0 && (at[0] >= view.rootView.width || at[0] + view.width <= 0)) return
      all.add(view)
      if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return all
  }

  private fun nodes(root: View): List<SemanticsNode> {
    val all = ArrayList<SemanticsNode>()
    fun walk(node: SemanticsNode) {
      all.add(node)
      node.children.forEach(::walk)
    }
    views(root).filterIsInstance<RootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return all
  }

  private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
      listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

  private fun matches(shown: CharSequence?, text: String, exact: Boolean): Boolean {
    val s = shown?.toString()?.trim() ?: return false
    return if (exact) s.equals(text, ignoreCase = true) else s.contains(text, ignoreCase = true)
  }

  private fun findView(root: View, text: String, exact: Boolean): View? =
    views(root).filterIsInstance<TextView>().firstOrNull { matches(it.text, text, exact) }
      ?: views(root).firstOrNull { it !is TextView && matches(it.contentDescription, text, exact) }

  private fun findNode(root: View, text: String, exact: Boolean): SemanticsNode? =
    nodes(root).firstOrNull { node ->
      texts(node).any { matches(it, text, exact) } ||
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { matches(it, text, exact) } == true
    }

  /**
   * Saves the screenshot of this step and prints what is on screen, read once the windows were drawn for it: Compose
   * lays out (and a lazy list composes its rows) when its window is drawn, so the texts are the screenshot's.
   */
  private fun show(index: Int, step: String) {
    say("== step $index: $step ==")
    say("activity: ${current.javaClass.name}${if (current.isFinishing) " (finished: the app has closed)" else ""}")
    val windows = windows()
    val root = current.window.decorView
    var screenshot: File? = null
    if (root.width > 0 && root.height > 0) {
      val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      canvas.drawColor(Color.WHITE)
      for (window in windows) {
        val at = IntArray(2)
        window.getLocationOnScreen(at)
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        window.draw(canvas)
        canvas.restore()
      }
      screenshot = File(out, "step-$index.png")
      screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    for (window in windows) {
      for (view in views(window)) {
        when {
          view is EditText -> say("  [field] ${view.text.ifEmpty { view.hint ?: "" }}")
          view is TextView && view.text.isNotBlank() -> say("  ${view.text}")
          view is WebView -> say("  [web page] ${shadowOf(view).lastLoadedUrl ?: ""}")
          view is RootForTest -> nodes(view).forEach { node ->
            val shown = texts(node)
            val field = node.config.getOrNull(SemanticsActions.SetText) != null
            shown.filter { it.isNotBlank() }.forEach { say(if (field) "  [field] $it" else "  $it") }
          }
        }
      }
    }
    if (screenshot != null) say("screenshot: ${screenshot.path}")
  }

  private fun say(line: String) {
    println(line)
    File(out, "screens.txt").appendText(line + "\n")
  }
}
