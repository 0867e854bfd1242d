/*
 * Android build step for a plain Maven build (no Gradle, no Android SDK). Run by gmavenplus-plugin
 * (goal execute, phase initialize; the goal makes Maven resolve the test-scope dependencies first).
 * Bound by gmavenplus: project, session, log.
 *
 *  1. Explodes every resolved dependency of type "aar" into target/aar/<groupId>/<artifactId>-<version>/.
 *  2. Puts each AAR's classes.jar (merged with its libs/*.jar, if any) on the compile and test class
 *     paths: the resolved artifact is pointed at that jar and given a class-path artifact handler, so
 *     kotlinc, kapt, javac and surefire all see it, transitive and test-scope AARs included.
 *  3. Links resources with aapt (aapt1): the app's res first, then every AAR's res (left-to-right
 *     precedence), against framework-res.apk; writes target/android/resources.ap_ and R.txt.
 *     AAR resources were written for aapt2, so copies are patched for aapt1 (see patchXml).
 *  4. Writes R.java for the app package (every symbol) and for every AAR package that has an R.txt
 *     (its own symbols, ids taken from the app's R.txt), into target/generated-sources/android-r,
 *     which is added as a compile source root.
 *  4b. If Kotlin sources import kotlinx.android.synthetic.main.<layout>.*, writes look-alike
 *     extension properties (target/generated-sources/android-synthetic).
 *  5. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric
 *     (android_merged_manifest, android_resource_apk, android_custom_package).
 *
 * Properties read from the POM: android.package, android.minSdk, android.targetSdk,
 * android.frameworkRes, android.aapt (default "aapt"), android.extraRes (further res dirs).
 */
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler

final int PATCH_VERSION = 2   // bump when patchXml changes, so cached explosions are redone

def props = project.properties
String appPackage = props.getProperty('android.package')
String minSdk = props.getProperty('android.minSdk', '21')
String targetSdk = props.getProperty('android.targetSdk', '29')
String aapt = props.getProperty('android.aapt', 'aapt')
File frameworkRes = new File(props.getProperty('android.frameworkRes',
        '/usr/share/android-framework-res/framework-res.apk'))
if (!appPackage) throw new IllegalStateException('set the POM property android.package')

File basedir = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File androidOut = new File(target, 'android')
File rSrc = new File(target, 'generated-sources/android-r')
File manifestIn = new File(basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, 'src/main/res')
File appAssets = new File(basedir, 'src/main/assets')
// further res dirs of the app's own build (android.extraRes, comma-separated, relative to basedir)
List<File> extraResDirs = props.getProperty('android.extraRes', '').split(',')*.trim().findAll { it }
        .collect { new File(basedir, it) }.findAll { it.isDirectory() }
androidOut.mkdirs()

// ---------------------------------------------------------------- helpers
def copyStream = { InputStream is, File out ->
    out.parentFile.mkdirs()
    out.withOutputStream { os -> os << is }
}

// aapt1 cannot read some aapt2-era resource syntax; patch copies of the XML files.
def patchXml = { File f, boolean valuesDir ->
    String s = f.getText('UTF-8')
    String t = s
    if (valuesDir) {
        // <id name="x"/> is aapt2 shorthand; aapt1 wants <item type="id" name="x"/>
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        // a format on an android: attr inside declare-styleable re-defines it for aapt1 ("already defined")
        t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
        t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
    } else {
        // forward references to ids declared later in the same file: aapt1 needs @+id
        t = t.replace('="@id/', '="@+id/')
    }
    // aapt1 has no "navigation" resource type: graphs are compiled as res/xml (see moveNavigation)
    t = t.replace('@navigation/', '@xml/')
    if (t != s) f.setText(t, "UTF-8")
}

// res/navigation[-qualifiers]/x.xml -> res/xml[-qualifiers]/x.xml; the names are listed in
// .navigation-names so that R.navigation.x can still be generated (with the id of R.xml.x)
def moveNavigation = { File resDir ->
    Set<String> names = new TreeSet<>()
    (resDir.listFiles() ?: []).findAll { it.isDirectory() && (it.name == 'navigation' || it.name.startsWith('navigation-')) }.each { File nav ->
        File xmlDir = new File(resDir, 'xml' + nav.name.substring('navigation'.length()))
        xmlDir.mkdirs()
        nav.listFiles().each { File f ->
            File dest = new File(xmlDir, f.name)
            if (dest.exists()) throw new IllegalStateException("${f} clashes with ${dest} (navigation graphs are compiled as xml resources)")
            f.renameTo(dest)
            names << f.name.replaceFirst(/\.xml$/, '')
        }
        nav.deleteDir()
    }
    new File(resDir, '.navigation-names').text = names.join('\n')
}

def patchResTree = { File resDir ->
    moveNavigation(resDir)
    resDir.eachFileRecurse { File f ->
        if (f.isFile() && f.name.endsWith('.xml')) patchXml(f, f.parentFile.name.startsWith('values'))
    }
}

def navigationNames = { File resDir ->
    File f = new File(resDir, '.navigation-names')
    f.isFile() ? f.readLines().findAll { it } : []
}

def explode = { File aar, File dir ->
    File stamp = new File(dir, '.exploded')
    String want = "${PATCH_VERSION}:${aar.length()}:${aar.lastModified()}"
    if (stamp.isFile() && stamp.text == want) return
    dir.deleteDir()
    dir.mkdirs()
    new ZipFile(aar).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            if (e.isDirectory()) return
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return
            zf.getInputStream(e).withCloseable { is -> copyStream(is, out) }
        }
    }
    File res = new File(dir, 'res')
    if (res.isDirectory()) patchResTree(res)
    stamp.text = want
}

def mergeJars = { List<File> jars, File out ->
    Set<String> seen = new HashSet<>()
    out.withOutputStream { fos ->
        new ZipOutputStream(fos).withCloseable { zos ->
            jars.each { File j ->
                new ZipFile(j).withCloseable { zf ->
                    zf.entries().each { ZipEntry e ->
                        if (e.isDirectory() || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        zf.getInputStream(e).withCloseable { is -> zos << is }
                        zos.closeEntry()
                    }
                }
            }
        }
    }
}

def manifestPackage = { File manifest ->
    def m = (manifest.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/)
    m.find() ? m.group(1) : null
}

def hasFiles = { File d -> d.isDirectory() && d.listFiles().any { it.isDirectory() ? it.list().length > 0 : !it.name.startsWith('.') } }

// R.txt line: "int <type> <name> <value>" or "int[] styleable <name> { ... }"
def parseRTxt = { File f ->
    List<Map> entries = []
    f.eachLine('UTF-8') { String line ->
        line = line.trim()
        if (!line) return
        String[] p = line.split(/\s+/, 4)
        if (p.length == 4) entries << [jt: p[0], type: p[1], name: p[2], value: p[3]]
    }
    entries
}

def writeR = { String pkg, List<Map> entries ->
    StringBuilder sb = new StringBuilder()
    sb << "/* Generated by tools/android-prepare.groovy from aapt's R.txt. Do not edit. */\n"
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    entries.groupBy { it.type }.each { String type, List<Map> es ->
        sb << "    public static final class ${type} {\n        private ${type}() {}\n"
        es.each { e -> sb << "        public static final ${e.jt} ${e.name} = ${e.value};\n" }
        sb << "    }\n"
    }
    sb << "}\n"
    File out = new File(rSrc, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    String text = sb.toString()
    if (!out.isFile() || out.getText('UTF-8') != text) out.setText(text, 'UTF-8')
}

// ---------------------------------------------------------------- 1 + 2: AARs onto the class path
def cpHandler = new DefaultArtifactHandler('aar')
cpHandler.setExtension('jar')
cpHandler.setLanguage('java')
cpHandler.setAddedToClasspath(true)

List<File> libResDirs = []
List<File> libRTxts = []
Map<File, String> libPackages = [:]
int aarCount = 0
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null || !a.file.name.endsWith('.aar')) return
    aarCount++
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}${a.classifier ? '-' + a.classifier : ''}")
    explode(a.file, dir)

    File classes = new File(dir, 'classes.jar')
    List<File> libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }
    File cpJar = classes
    if (libs) {
        cpJar = new File(dir, 'classes-with-libs.jar')
        if (!cpJar.isFile()) mergeJars((classes.isFile() ? [classes] : []) + libs, cpJar)
    }
    if (cpJar.isFile()) {
        a.setFile(cpJar)
        a.setArtifactHandler(cpHandler)
    }

    // resources only from AARs on the runtime class path (not test-only ones such as androidx.test:monitor)
    if (a.scope == 'test') return
    File res = new File(dir, 'res')
    if (hasFiles(res)) libResDirs << res
    File rTxt = new File(dir, 'R.txt')
    File man = new File(dir, 'AndroidManifest.xml')
    if (rTxt.isFile() && rTxt.length() > 0 && man.isFile()) {
        String pkg = manifestPackage(man)
        if (pkg && pkg != appPackage) { libRTxts << rTxt; libPackages[rTxt] = pkg }
    }
}
log.info("android-prepare: ${aarCount} AARs on the class path, ${libResDirs.size()} with resources")

// ---------------------------------------------------------------- 3: manifest, resources, aapt
String manifestText = manifestIn.getText('UTF-8')
if (!manifestText.contains('<uses-sdk')) {
    manifestText = manifestText.replaceFirst(/(?s)(<manifest\b[^>]*>)/,
            "\$1\n    <uses-sdk android:minSdkVersion=\"${minSdk}\" android:targetSdkVersion=\"${targetSdk}\"/>")
}
File manifest = new File(androidOut, 'AndroidManifest.xml')
if (!manifest.isFile() || manifest.getText('UTF-8') != manifestText) manifest.setText(manifestText, 'UTF-8')

// the app's own res gets the same aapt1 patches, on a copy
File appResCopy = new File(androidOut, 'res')
// fingerprint of a directory tree: relative path, size and mtime of every file
def treeFingerprint = { File root ->
    if (!root.isDirectory()) return 'none'
    List<String> parts = []
    root.eachFileRecurse { File f ->
        if (f.isFile()) parts << "${root.toPath().relativize(f.toPath())}:${f.length()}:${f.lastModified()}".toString()
    }
    Collections.sort(parts)
    java.security.MessageDigest.getInstance('SHA-256').digest(parts.join('\n').getBytes('UTF-8')).encodeHex().toString()
}
File appResStamp = new File(androidOut, '.res-copied')
String appResWant = "${PATCH_VERSION}:${treeFingerprint(appRes)}"
if (!appResStamp.isFile() || appResStamp.text != appResWant) {
    appResCopy.deleteDir()
    appResCopy.mkdirs()
    if (appRes.isDirectory()) {
        appRes.eachFileRecurse { File f ->
            if (!f.isFile()) return
            File out = new File(appResCopy, appRes.toPath().relativize(f.toPath()).toString())
            f.withInputStream { is -> copyStream(is, out) }
        }
        patchResTree(appResCopy)
    }
    appResStamp.text = appResWant
}

File apk = new File(androidOut, 'resources.ap_')
new File(androidOut, 'aapt-r').mkdirs()
File rTxtOut = new File(androidOut, 'R.txt')
List<String> cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch',
        '-M', manifest.path,
        '-I', frameworkRes.path,
        '-F', apk.path,
        '-m', '-J', new File(androidOut, 'aapt-r').path,    // needed for R.txt; that R.java is not used
        '--output-text-symbols', androidOut.path,
        '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk]
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
if (hasFiles(appResCopy)) cmd += ['-S', appResCopy.path]
extraResDirs.each { cmd += ['-S', it.path] }
libResDirs.each { cmd += ['-S', it.path] }
new File(androidOut, 'aapt-command.txt').text = cmd.join(' ') + '\n'

// up to date? (same command, same inputs)
File aaptStamp = new File(androidOut, '.aapt-inputs')
String aaptWant = [cmd.join(' '), manifestText, appResWant, treeFingerprint(appAssets),
        extraResDirs.collect { treeFingerprint(it) }.join(','),
        libResDirs.collect { new File(it.parentFile, '.exploded').text }.join(',')].join('\n')
if (apk.isFile() && rTxtOut.isFile() && aaptStamp.isFile() && aaptStamp.getText('UTF-8') == aaptWant) {
    log.info('android-prepare: resources up to date')
} else {
    aaptStamp.delete()
    if (!frameworkRes.isFile()) throw new IllegalStateException("${frameworkRes} missing: apt-get install -y aapt android-framework-res")
    Process p
    try {
        p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    } catch (IOException e) {
        throw new IllegalStateException("cannot run '${aapt}' (apt-get install -y aapt android-framework-res)", e)
    }
    String out = p.inputStream.getText('UTF-8')
    int rc = p.waitFor()
    if (rc != 0) throw new IllegalStateException("aapt failed (exit ${rc}):\n${out}\ncommand: ${cmd.join(' ')}")
    if (out.trim()) log.debug(out)
    log.info("android-prepare: aapt linked ${libResDirs.size() + 1} res dirs -> ${apk}")
    aaptStamp.setText(aaptWant, 'UTF-8')
}

// ---------------------------------------------------------------- 4: R.java
List<Map> appSymbols = parseRTxt(rTxtOut)
Map<String, Map> byKey = [:]
appSymbols.each { byKey[it.type + '/' + it.name] = it }
// R.navigation.x for graphs that aapt1 compiled as R.xml.x
Set<String> navNames = new TreeSet<>(navigationNames(appResCopy))
libResDirs.each { navNames.addAll(navigationNames(it)) }
navNames.each { String n ->
    Map x = byKey['xml/' + n]
    if (x != null && !byKey.containsKey('navigation/' + n)) {
        Map e = [jt: 'int', type: 'navigation', name: n, value: x.value]
        appSymbols << e
        byKey['navigation/' + n] = e
    }
}
rSrc.mkdirs()
Set<String> written = [] as Set
writeR(appPackage, appSymbols)
written << appPackage
libRTxts.each { File rTxt ->
    String pkg = libPackages[rTxt]
    if (!written.add(pkg)) return
    Map<String, Map> mine = new LinkedHashMap<>()
    parseRTxt(rTxt).each { e ->
        String k = e.type + '/' + e.name
        Map v = byKey[k]
        if (v != null) mine.putIfAbsent(k, v)
    }
    writeR(pkg, new ArrayList<Map>(mine.values()))
}
// drop R.java files of packages no longer present
rSrc.eachFileRecurse { File f ->
    if (f.name == 'R.java') {
        String pkg = rSrc.toPath().relativize(f.parentFile.toPath()).toString().replace(File.separator, '.')
        if (!written.contains(pkg)) f.delete()
    }
}
project.addCompileSourceRoot(rSrc.path)
log.info("android-prepare: R classes for ${written.size()} packages in ${rSrc}")

// ---------------------------------------------------------------- 4b: kotlinx.android.synthetic shim
// Kotlin Android Extensions (import kotlinx.android.synthetic.main.<layout>.*) left Kotlin in 1.8;
// its compiler-plugin jar targets the shaded kotlin-compiler-embeddable, which kotlin-maven-plugin
// does not use. For each such import in src/main/java this writes extension properties with the
// same names (Activity / androidx Fragment receivers; View receivers for ...<layout>.view.*).
File synSrc = new File(target, 'generated-sources/android-synthetic')
synSrc.deleteDir()
Set<String> synLayouts = new TreeSet<>()
// only the sources that this build compiles (the compile source roots)
project.compileSourceRoots.collect { new File(it) }.findAll { it.isDirectory() && it != rSrc }.each { File srcRoot ->
    srcRoot.eachFileRecurse { File f ->
        if (f.isFile() && f.name.endsWith('.kt')) {
            (f.getText('UTF-8') =~ /import\s+kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*/).each { m -> synLayouts << m[1] }
        }
    }
}
if (synLayouts) {
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance()
    dbf.namespaceAware = true
    String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
    def viewClass = { org.w3c.dom.Element e ->
        String tag = e.tagName
        if (tag == 'view') tag = e.getAttribute('class') ?: 'View'
        if (tag == 'include') return 'android.view.View'
        if (tag.contains('.')) return tag
        if (tag in ['View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView']) return 'android.view.' + tag
        if (tag == 'WebView') return 'android.webkit.WebView'
        return 'android.widget.' + tag
    }
    synLayouts.each { String layout ->
        Map<String, String> ids = new TreeMap<>()
        (appResCopy.listFiles() ?: []).findAll { it.isDirectory() && (it.name == 'layout' || it.name.startsWith('layout-')) }.each { File dir ->
            File xml = new File(dir, layout + '.xml')
            if (!xml.isFile()) return
            def doc = dbf.newDocumentBuilder().parse(xml)
            def all = doc.getElementsByTagName('*')
            for (int i = 0; i < all.length; i++) {
                def e = (org.w3c.dom.Element) all.item(i)
                if (e.tagName in ['fragment', 'merge', 'requestFocus', 'tag']) continue
                String id = e.getAttributeNS(ANDROID_NS, 'id')
                def m = id =~ /^@\+?id\/(\w+)$/
                if (!m.find()) continue
                String cls = viewClass(e)
                String prev = ids[m.group(1)]
                ids[m.group(1)] = (prev == null || prev == cls) ? cls : 'android.view.View'
            }
        }
        if (!ids) { log.warn("kotlinx.android.synthetic.main.${layout}: no res/layout*/${layout}.xml with ids"); return }
        String rId = appPackage + '.R.id'
        StringBuilder a = new StringBuilder("@file:Suppress(\"unused\", \"NOTHING_TO_INLINE\")\n\npackage kotlinx.android.synthetic.main.${layout}\n\n")
        StringBuilder v = new StringBuilder("@file:Suppress(\"unused\", \"NOTHING_TO_INLINE\")\n\npackage kotlinx.android.synthetic.main.${layout}.view\n\n")
        ids.each { String id, String cls ->
            // like the plugin's properties these fail at use (not at import) if the view is absent
            a << "inline val android.app.Activity.`${id}`: ${cls}\n    get() = findViewById<${cls}>(${rId}.`${id}`)!!\n"
            a << "inline val androidx.fragment.app.Fragment.`${id}`: ${cls}\n    get() = requireView().findViewById<${cls}>(${rId}.`${id}`)!!\n"
            v << "inline val android.view.View.`${id}`: ${cls}\n    get() = findViewById<${cls}>(${rId}.`${id}`)!!\n"
        }
        File dir = new File(synSrc, 'kotlinx/android/synthetic/main/' + layout)
        dir.mkdirs()
        new File(dir, 'Synthetic.kt').setText(a.toString(), 'UTF-8')
        new File(dir, 'view').mkdirs()
        new File(dir, 'view/Synthetic.kt').setText(v.toString(), 'UTF-8')
    }
    project.addCompileSourceRoot(synSrc.path)
    log.info("android-prepare: kotlinx.android.synthetic shims for ${synLayouts.size()} layouts in ${synSrc}")
}

// ---------------------------------------------------------------- 5: Robolectric test config
Properties tc = new Properties()
tc.setProperty('android_merged_manifest', manifest.absolutePath)
tc.setProperty('android_resource_apk', apk.absolutePath)
tc.setProperty('android_custom_package', appPackage)
File tcFile = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tcFile.parentFile.mkdirs()
tcFile.withWriter('ISO-8859-1') { w -> tc.store(w, 'generated by tools/android-prepare.groovy') }
