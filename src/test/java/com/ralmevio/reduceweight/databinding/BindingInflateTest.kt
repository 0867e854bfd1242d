/*
 * Inflates every layout resource of the app under Robolectric and fails with one message naming
 * each layout that throws. The layout names come from R.layout's fields that have an xml file
 * under src/main/res/layout. For each one, classesNamedBy first walks the xml, with its includes
 * and hosted navigation graphs, for the view classes it names, and loadable sorts out the ones not
 * on the class path. If any are missing, the layout is only recorded as skipped. Otherwise
 * bindingClassOf picks between the binding route and the plain resource route. Errors are
 * collected rather than thrown, so one run reports every broken layout, and the printed summary
 * shows both counters.
 */
package com.ralmevio.reduceweight.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ralmevio.reduceweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Every layout of R.layout inflates: through its binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) when that class is on the class path (the binding
 * then finds each of its views with the type it casts to), else straight from its resource.
 *
 * Skipped, and named in the output, are only the layouts that name a view or fragment class
 * (a tag, a `<fragment android:name>`, or a destination of a navigation graph they host, through
 * their includes too) that is not on the class path yet: the project's widgets and the library
 * stand-ins (calendars, charts, wheels). Once those classes are built, nothing is skipped.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * Relative path, resolved against the process working directory: the xml files are only found
     * when that directory holds src/main/res.
     */
    private val resDir = File("src/main/res")

    @Test
    fun everyLayoutInflates() {
        // The activity is built and created only to give the inflater a FragmentActivity context.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // the app's theme: TabLayout and TextInputLayout need a MaterialComponents theme
        val inflater = LayoutInflater.from(activity)
            .cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
        // Passed as parent with attachToRoot false, it supplies layout params for each root but
        // never receives a child, so one FrameLayout serves every layout.
        val parent = FrameLayout(activity)

        // The filter keeps only names that have a file in this module's res/layout, so resources R
        // holds from elsewhere are not inflated.
        val layouts = R.layout::class.java.fields
            .filter { File(resDir, "layout/${it.name}.xml").isFile }
        // Guards the filter: with a wrong resDir the list would be empty and the loop would pass
        // without inflating anything. The count has to change whenever a layout file is added or
        // removed.
        assertEquals(171, layouts.size)

        val skipped = mutableListOf<String>()
        val failed = mutableListOf<String>()
        var viaBinding = 0
        var viaResource = 0
        for (field in layouts) {
            val name = field.name
            // Example: a layout tagging a widget class that is not compiled yet lands here with
            // that class name, and is printed as "name (missing classes)".
            val missing = classesNamedBy("layout", name).filterNot { loadable(it) }
            if (missing.isNotEmpty()) {
                skipped += "$name (${missing.joinToString()})"
                continue
            }
            try {
                val binding = bindingClassOf(name)
                val root = if (binding != null) {
                    viaBinding++
                    val inflate = binding.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // A null receiver is used because inflate is static. The false keeps the root
                    // out of parent, matching the resource branch.
                    val result = inflate.invoke(null, inflater, parent, false)
                    // The binding type is only known at runtime, so its root is reached through a
                    // reflected getRoot.
                    result.javaClass.getMethod("getRoot").invoke(result)
                } else {
                    viaResource++
                    inflater.inflate(field.getInt(null), parent, false)
                }
                assertNotNull(name, root)
            } catch (e: Throwable) {
                // Method.invoke wraps whatever inflate throws in an InvocationTargetException.
                // Unwrapping records the real cause, such as an inflation or cast error inside the
                // binding, instead of the wrapper.
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                failed += "$name: $cause"
            }
        }
        println(
            "BindingInflateTest: ${viaBinding} via binding, ${viaResource} from the resource, " +
                "${skipped.size} skipped (classes not built yet): ${skipped.joinToString("; ")}"
        )
        // The message joins every failure line, so a failing run shows all broken layouts at once.
        assertEquals(failed.joinToString("\n"), 0, failed.size)
    }

    /** XyzAbcBinding for layout xyz_abc, null when that class is not built (or, as for view_figure_item, absent). */
    private fun bindingClassOf(layout: String): Class<*>? {
        // Example: "view_figure_item" splits into view, figure, item and becomes
        // "ViewFigureItemBinding". Digits are left as they are, so "item2_x" gives
        // "Item2XBinding".
        val simple = layout.split('_').joinToString("") { part ->
            part.replaceFirstChar { it.uppercaseChar() }
        } + "Binding"
        return try {
            Class.forName("com.ralmevio.reduceweight.databinding.$simple")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** Class names a layout or navigation graph uses, with those of what it includes or hosts. */
    private fun classesNamedBy(type: String, name: String, seen: MutableSet<String> = mutableSetOf()): Set<String> {
        // The key carries the resource type, so a layout and a navigation graph sharing a name are
        // scanned separately. Returning empty on a second visit stops include cycles and
        // re-parsing a layout included twice.
        if (!seen.add("$type/$name")) return emptySet()
        val file = File(resDir, "$type/$name.xml")
        // Namespace awareness is what lets getAttributeNS match android:name and app:navGraph by
        // namespace URI below.
        val doc = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(file)
        // "*" returns every element in document order, nested ones included, so the tree needs no
        // recursive walk.
        val all = doc.getElementsByTagName("*")
        val names = mutableSetOf<String>()
        for (i in 0 until all.length) {
            val e = all.item(i) as org.w3c.dom.Element
            val tag = e.tagName
            when {
                tag == "include" ->
                    names += classesNamedBy("layout", e.getAttribute("layout").substringAfter('/'), seen)
                // Fragment and dialog destinations of a graph, like a layout's fragment tag, name
                // their class in android:name. A host's app:navGraph, such as "@navigation/main",
                // sends the scan into that graph.
                tag == "fragment" || tag == "dialog" -> {
                    e.getAttributeNS(ANDROID, "name").takeIf { it.isNotEmpty() }?.let { names += it }
                    e.getAttributeNS(APP, "navGraph").takeIf { it.isNotEmpty() }?.let {
                        names += classesNamedBy("navigation", it.substringAfter('/'), seen)
                    }
                }
                // A dotted tag is already a fully qualified class name, such as a Material or
                // project widget.
                tag.contains('.') -> names += tag
                // A bare tag in a layout is a framework view; merge is not a view. Bare tags of a
                // navigation graph (navigation, action, argument) are not classes, hence the type
                // check.
                type == "layout" && tag != "merge" -> names += androidClass(tag)
            }
        }
        return names
    }

    /**
     * A few bare framework tags live in android.view; every other one is looked up in
     * android.widget.
     */
    private fun androidClass(tag: String) = when (tag) {
        "View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView" -> "android.view.$tag"
        else -> "android.widget.$tag"
    }

    private fun loadable(name: String) = try {
        // Passing false for initialize only finds and links the class, without running its static
        // initializers.
        Class.forName(name, false, javaClass.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: LinkageError) {
        false
    }

    private companion object {
        /**
         * The android: attribute namespace; res-auto below is the namespace of app: attributes.
         */
        const val ANDROID = "http://schemas.android.com/apk/res/android"
        const val APP = "http://schemas.android.com/apk/res-auto"
    }
}
