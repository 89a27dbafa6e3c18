// Build step run by exec-maven-plugin at generate-sources (a single-file Java program).
// 1. Unpacks each AAR that copy-dependencies put in target/aars: its classes.jar and libs/*.jar go
//    into target/classes, its res/ (rewritten for aapt 1) into target/aar-res.
// 2. Copies src/main/java into target/app-src, leaving out the files listed in pom.xml's
//    notYetCompiling property (first-commit files that do not compile yet).
// 3. Runs Debian's aapt over the app's and the libraries' resources: R for the app's package, the
//    resource APK that Robolectric reads, and an R class for each library package.
// 4. Writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Everything runs from main in a fixed order. Libraries are unpacked before aapt runs because the
 * extra -S folders and the library R.txt files come from that step. aapt must finish before
 * writeLibR, since the library R classes take their values from target/R.txt. base and target are
 * set once at the start of main, and copySources reads base.
 */
public class Prepare {
    /**
     * Passed to aapt with -I so that android: attributes and framework resources resolve; if the
     * file is absent, aapt exits non-zero and main throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.midanor.samvat.samvat";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory. It is made absolute so that every path built from it,
        // including those written into test_config.properties, names the same place whatever the
        // working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Set<String> skip = new HashSet<>();
        // args[1] holds one path per line, taken from notYetCompiling. Each non-blank line is
        // trimmed and must match exactly a path relative to base, for example
        // src/main/java/adapter/PlaceAdapter.kt, as copySources compares.
        for (String line : args[1].split("\\R")) if (!line.isBlank()) skip.add(line.trim());
        // target/classes is not emptied. unjar writes over files already there with
        // REPLACE_EXISTING.
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarRes = target.resolve("aar-res");
        // Emptied on each run because the res and R.txt copies use Files.copy without
        // REPLACE_EXISTING, which would throw FileAlreadyExistsException for a file left from an
        // earlier run.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        // Keyed by library package and sorted, so R classes are written in a stable order. A
        // second AAR declaring the same package replaces the first one's R.txt in the map.
        Map<String, Path> libRtxt = new TreeMap<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorted so the unpacking order is the same every run. That order decides which jar's
            // copy of a class path ends up in target/classes, since the last write wins.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example, core-1.2.aar gives core-1.2, the folder under aar-res that holds this
            // library's res and R.txt.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarRes.resolve(name);
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and every jar directly or deeper under libs/ are expanded
                    // straight into target/classes rather than kept as jars.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/")) {
                        // Element 1 of the entry path is the resource folder, e.g. values-v31 from
                        // res/values-v31/values.xml.
                        String folder = n.split("/")[1];
                        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
                        // Only the first -vNN in the folder name is checked. layout-v30 and
                        // values-v31 are dropped, while drawable-v21 and plain values are kept.
                        if (m.find() && Integer.parseInt(m.group(1)) >= 30) continue;
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest); }
                    } else if (n.equals("R.txt")) {
                        Path dest = out.resolve("R.txt");
                        Files.createDirectories(out);
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest is read as UTF-8 text and searched for package="...".
                        // Without a match pkg stays null and this library gets no R class.
                        String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            // Only an AAR with at least one kept res/ entry has a res folder here. After
            // rewriting, it is added as an extra -S for aapt, in AAR order.
            if (Files.isDirectory(out.resolve("res"))) {
                rewriteRes(out.resolve("res"));
                resDirs.add(out.resolve("res"));
            }
            // A library gets an R class only when it has a package and an R.txt of at least one
            // byte; a missing or zero-byte R.txt skips it.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0)
                libRtxt.put(pkg, out.resolve("R.txt"));
        }
        copySources(base.resolve("src/main/java"), target.resolve("app-src"), skip);
        Path gen = target.resolve("generated-sources/r");
        // Emptied first so that R.java files written for a library no longer present do not stay
        // behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J, --custom-package writes the app's R for
        // APP_PACKAGE, and -F writes the resource APK. --output-text-symbols writes target/R.txt,
        // which is read just below. --auto-add-overlay lets the library -S folders add resources
        // the app's res does not have.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "--custom-package", APP_PACKAGE,
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", target.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        // The app's res is passed first, then each library's rewritten res in the order collected
        // above.
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO puts aapt's output in the build log. A non-zero exit stops the build before
        // target/R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> values = new HashMap<>();
        // Each R.txt line has the form "type resType name value". For example, "int string
        // app_name 0x7f0f0001" maps the key "string app_name" to 0x7f0f0001. The limit of 4 keeps
        // an int[] value such as "{ 0x7f010001, 0x7f010002 }" whole.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> lib : libRtxt.entrySet())
            if (!lib.getKey().equals(APP_PACKAGE)) writeLibR(gen, lib.getKey(), lib.getValue(), values);
        Path cfg = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        // The values are absolute paths built from base, so they hold wherever the tests run.
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Writes a library's R.java from the library's own R.txt names, but with the values aapt gave
     * in the app's table, so library and app code agree on each id. Example: the line "int
     * drawable ic_x 0x7f080001", with the app value 0x7f080123, yields "public static final int
     * ic_x = 0x7f080123;" inside class drawable.
     */
    static void writeLibR(Path gen, String pkg, Path rtxt, Map<String, String> values) throws IOException {
        // A TreeMap keyed by resource type, so the nested classes come out sorted, e.g. attr
        // before drawable before string.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // Left out of the app's table (a dropped -v30+ folder): linkable, never found.
            if (v == null) v = f[0].equals("int[]") ? "{ }" : f[1].equals("styleable") ? f[3] : "0";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
                    .append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        // The package becomes a folder path under gen, e.g. androidx.core gives
        // gen/androidx/core/R.java; an existing file is overwritten.
        Path dir = Files.createDirectories(gen.resolve(pkg.replace('.', '/')));
        Files.writeString(dir.resolve("R.java"), sb.toString());
    }

    /**
     * Expands one jar stream into classes. META-INF entries are skipped except .kotlin_module
     * files, which Kotlin uses to find a library's top-level declarations.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            // Files.copy reads zin only to the end of the current entry, so the loop then moves on
            // to the next entry. REPLACE_EXISTING lets a later jar overwrite an earlier jar's
            // file.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copySources(Path from, Path to, Set<String> skip) throws IOException {
        // The copy is emptied first, so a file newly added to the skip list does not linger from
        // an earlier run.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // rel is relative to base, not to from, e.g. src/main/java/ads/AdLoader.java,
                // because that is the form the skip list uses.
                String rel = base.relativize(f).toString();
                if (skip.contains(rel)) continue;
                Path dest = to.resolve(from.relativize(f));
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    // Rewrites what aapt 1 cannot read in newer library resources.
    static void rewriteRes(Path res) throws IOException {
        // Macros are gathered from every values folder before any file is rewritten, because a
        // file walked earlier may use a macro defined in a later one.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Matches a whole macro element and the whitespace after it. It is used both to collect
        // macros here and to strip them from values files below.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String xml = Files.readString(f), orig = xml;
            String folder = f.getParent().getFileName().toString();
            // In values folders, <id name="x"/> and <id name="x"></id> both become an id item, and
            // a percentage dimen such as 50% becomes a dimen item. The format attribute is dropped
            // from an attr that names an android: attribute, whichever of the two attributes comes
            // first.
            if (folder.startsWith("values")) {
                xml = macro.matcher(xml).replaceAll("");
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                // Outside values, every reference "@id/x" becomes "@+id/x", so aapt creates the id
                // even where no values file declares it.
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            // For example, with <macro name="m_color">@color/red</macro>, the value
            // "@macro/m_color" becomes "@color/red". Requiring the closing quote or < after the
            // name keeps m_color from also matching @macro/m_color_dark.
            for (Map.Entry<String, String> e : macros.entrySet())
                xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // A plain text replace: it applies in every XML file, to attribute names and
            // references alike.
            xml = xml.replace("android:lStar", "lStar");
            // A file is written back only when a rewrite changed it.
            if (!xml.equals(orig)) Files.writeString(f, xml);
        }
    }

    /**
     * Reverse order puts children before their parents, so each folder is already empty when it is
     * deleted; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
