// Run by gmavenplus-plugin in the 'initialize' phase (see pom.xml); bindings used: project, session, log.
// 1. unpack every resolved AAR (classes.jar, libs/*.jar, res/, AndroidManifest.xml, R.txt) under target/aar/
// 2. put those jars on this build's compile and test class paths (in memory, as type jar, same scope)
// 3. copy the AARs' res/ without what aapt 1 + API 29's framework-res cannot take, run Debian's aapt:
//    target/resources.ap_ + R.java of the app; R.java of each library package from its R.txt
// 4. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
// Settings (pom <properties> or -D): android.manifest, android.res, android.aapt, android.framework,
// android.dropAttrs (android attrs unknown to the framework-res, comma-separated), android.maxResApi.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact

def p = { String k, String d -> (session.userProperties[k] ?: project.properties[k] ?: d) as String }
File base = project.basedir
File target = new File(project.build.directory)
File manifest = new File(base, p('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, p('android.res', 'src/main/res'))
String aapt = p('android.aapt', 'aapt')
String frameworkRes = p('android.framework', '/usr/share/android-framework-res/framework-res.apk')
// android attributes unknown to framework-res of API 29, dropped from library resources
def unknownAttrs = p('android.dropAttrs', 'lStar').split(',')*.trim()
int maxApi = p('android.maxResApi', '29') as int

// 0. sources: src/main/java less the files that build/excluded-sources.txt names (the first word
//    of a line; a name ending in / is a folder), copied to target/included-sources; plus stubs/libs
//    (stand-ins of outside code) for main and stubs/server (the backend's stand-in) for tests
File srcMain = new File(base, 'src/main/java')
File exList = new File(p('android.excluded', 'build/excluded-sources.txt'))
if (!exList.absolute) exList = new File(base, exList.path)
def excluded = exList.exists() ? exList.readLines()*.trim().findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] } : []
File included = new File(target, 'included-sources')
included.deleteDir()
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = srcMain.toPath().relativize(f.toPath()).toString().replace(File.separator, '/')
    if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    File out = new File(included, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
project.compileSourceRoots.remove(srcMain.path)
project.addCompileSourceRoot(included.path)
if (new File(base, 'stubs/libs').isDirectory()) project.addCompileSourceRoot(new File(base, 'stubs/libs').path)
if (new File(base, 'stubs/server').isDirectory()) project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)

def jarHandler = project.artifact.artifactHandler // packaging jar: added to class path
def libRtxt = [:] // library package -> its R.txt files
def libResDirs = []
def added = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    File unpacked = new File(dir.path + '.done')
    if (!unpacked.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (!(e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt'
                        || e.name.startsWith('res/') || (e.name.startsWith('libs/') && e.name.endsWith('.jar')))) return
                File out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        unpacked.text = ''
    }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.eachWithIndex { File jar, int i ->
        def cp = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                i == 0 ? 'aar-classes' : 'aar-' + jar.name - '.jar', jarHandler)
        cp.file = jar
        cp.resolved = true
        added << cp
    }
    File m = new File(dir, 'AndroidManifest.xml')
    String pkg = m.exists() ? ((m.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    File rtxt = new File(dir, 'R.txt')
    if (pkg && rtxt.length() > 0) libRtxt[pkg] = (libRtxt[pkg] ?: []) + [rtxt]
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) libResDirs << [res, "${a.groupId}/${a.artifactId}-${a.version}"]
}
// Maven re-filters getArtifacts() before each mojo: extend the resolved set, not the filtered view
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + added))
new File(target, 'classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator) + '\n'
log.info("android: ${added.size()} jars from AARs added to the class path, ${libResDirs.size()} res dirs, ${libRtxt.size()} library R packages")

if (!manifest.exists()) { log.info('android: no manifest, aapt skipped'); return }
if (!new File(frameworkRes).exists())
    throw new RuntimeException("${frameworkRes} missing: apt-get install aapt android-framework-res")

// filtered copy of library resources: aapt 1 with framework-res of API 29 does not take
// res dirs for API > 29, android attrs newer than 29, <macro>, <id name=..>, format= on android attrs,
// forward references to ids without +, fractions in <dimen>
File filtered = new File(target, 'aar-res')
def qualifierApi = { String dirName -> def m = dirName =~ /-v(\d+)(-|$)/; m.find() ? (m.group(1) as int) : 0 }
def attrAlt = unknownAttrs.join('|')
def macros = [:]
libResDirs.each { pair ->
    (pair[0] as File).eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f -> (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    }
}
def fixXml = { String t ->
    // in a declare-styleable keep the R field <Styleable>_android_X alive: AAR code reads it
    t = t.replaceAll(/<attr\s+name="android:(${attrAlt})"[^>]*\/>/, '<attr name="android_$1"/>')
         .replaceAll(/(?s)<item\s+name="android:(${attrAlt})"[^>]*>.*?<\/item>/, '')
         .replaceAll(/\s+android:(${attrAlt})="[^"]*"/, '')
         .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
         .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
         .replaceAll(/<id\s+name=/, '<item type="id" name=')
         .replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
         .replaceAll(/="@id\//, '="@+id/')
         .replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
    for (int i = 0; i < 5 && t.contains('@macro/'); i++)
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    t
}
def resArgs = []
File compatValues = new File(filtered, '_compat/values/compat_attrs.xml')
compatValues.parentFile.mkdirs()
compatValues.text = '<resources>\n' + unknownAttrs.collect { "  <attr name=\"android_${it}\" format=\"float\"/>\n" }.join('') + '</resources>\n'
libResDirs.each { pair ->
    File src = pair[0]; File dst = new File(filtered, pair[1] as String)
    File done = new File(dst.path + '.done')
    if (!done.exists()) {
        src.eachDir { File typeDir ->
            if (qualifierApi(typeDir.name) > maxApi) return
            File outDir = new File(dst, typeDir.name); outDir.mkdirs()
            typeDir.eachFile { File f ->
                File out = new File(outDir, f.name)
                if (f.name.endsWith('.xml')) out.setText(fixXml(f.getText('UTF-8')), 'UTF-8')
                else out.bytes = f.bytes
            }
        }
        done.text = ''
    }
    resArgs += ['-S', dst.path]
}
resArgs += ['-S', compatValues.parentFile.parentFile.path]

File genDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
genDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path,
           '--output-text-symbols', target.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
cmd += resArgs
File assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
long t0 = System.currentTimeMillis()
def proc = cmd.execute()
def outText = new StringBuilder(), errText = new StringBuilder()
proc.waitForProcessOutput(outText, errText)
if (proc.exitValue() != 0) {
    new File(target, 'aapt-errors.txt').text = errText.toString()
    throw new RuntimeException("aapt failed (${proc.exitValue()}), see target/aapt-errors.txt:\n" +
            errText.readLines().take(40).join('\n'))
}
log.info("android: aapt ok in ${System.currentTimeMillis() - t0} ms -> ${apk}")
// R class of each library package: the names its AAR's R.txt lists, with the ids aapt gave the app
// (like AGP; aapt's --extra-packages would write every resource into every package: ~20x more source)
def line = ~/^(int(?:\[\])?) (\w+) (\w+) (.*)$/
def finalIds = [:]
int noId = 0
new File(target, 'R.txt').eachLine { l -> def m = l =~ line; if (m) finalIds[m[0][2] + ' ' + m[0][3]] = m[0][4] }
libRtxt.each { String lpkg, List<File> files ->
    def types = new TreeMap<String, Set<String>>()
    files.each { f -> f.eachLine { l ->
        def m = l =~ line
        if (!m) return
        String kind = m[0][1], type = m[0][2], name = m[0][3]
        String v = finalIds[type + ' ' + name]
        if (v == null) { noId++; v = kind == 'int' ? '0' : '{ }' } // its resource was dropped above
        types.computeIfAbsent(type) { new TreeSet<String>() } << "    public static final ${kind} ${name} = ${v};".toString()
    } }
    File out = new File(genDir, lpkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${lpkg};\n\npublic final class R {\n" + types.collect { t, fields ->
        "  public static final class ${t} {\n" + fields.collect { '  ' + it }.join('\n') + '\n  }\n' }.join('') + '}\n'
}
project.addCompileSourceRoot(genDir.path)
log.info("android: R.java for ${libRtxt.size()} library packages (${noId} fields without a resource, set to 0)")

// Robolectric's build-system API
String pkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : '' }
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${pkg}
"""
