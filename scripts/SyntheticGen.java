import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stands in for the Kotlin Android Extensions compiler plugin (kotlinx.android.synthetic), which Kotlin
 * 1.8+ refuses to run: for every layout in res/layout*, writes package
 * kotlinx.android.synthetic.main.<layout> (receivers Activity, androidx Fragment, android.app.Fragment, Dialog)
 * and kotlinx.android.synthetic.main.<layout>.view (receiver View), one property per view id. The
 * properties get platform types (T!) through a Java helper, as the plugin's did.
 *
 * usage: java SyntheticGen.java <res dir> <output source dir> <R package> [<sources dir>]
 * With a sources dir, only the layouts its Kotlin files import (kotlinx.android.synthetic.main.<layout>) are written.
 */
public class SyntheticGen {
    public static void main(String[] args) throws Exception {
        File res = new File(args[0]);
        File out = new File(args[1]);
        String rPackage = args[2];
        Map<String, Map<String, String>> layouts = new TreeMap<>();
        Set<String> used = null;
        if (args.length > 3) {
            used = new HashSet<>();
            java.util.regex.Pattern imp = java.util.regex.Pattern.compile("import kotlinx\\.android\\.synthetic\\.main\\.(\\w+)");
            try (java.util.stream.Stream<java.nio.file.Path> all = java.nio.file.Files.walk(new File(args[3]).toPath())) {
                for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all.filter(q -> q.toString().endsWith(".kt"))::iterator) {
                    java.util.regex.Matcher m = imp.matcher(new String(java.nio.file.Files.readAllBytes(p), "UTF-8"));
                    while (m.find()) used.add(m.group(1));
                }
            }
        }
        File[] dirs = res.listFiles((d, n) -> n.equals("layout") || n.startsWith("layout-"));
        if (dirs == null) dirs = new File[0];
        Arrays.sort(dirs);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        for (File dir : dirs) {
            File[] files = dir.listFiles((d, n) -> n.endsWith(".xml"));
            if (files == null) continue;
            for (File x : files) {
                String layout = x.getName().substring(0, x.getName().length() - 4);
                if (used != null && !used.contains(layout)) continue;
                Map<String, String> ids = layouts.computeIfAbsent(layout, k -> new LinkedHashMap<>());
                collect(f.newDocumentBuilder().parse(x).getDocumentElement(), ids);
            }
        }
        writeSupport(out);
        for (Map.Entry<String, Map<String, String>> e : layouts.entrySet()) {
            String pkg = "kotlinx.android.synthetic.main." + e.getKey();
            StringBuilder main = header(pkg);
            StringBuilder view = header(pkg + ".view");
            for (Map.Entry<String, String> id : e.getValue().entrySet()) {
                String name = id.getKey(), type = id.getValue();
                String ref = rPackage + ".R.id." + name;
                for (String recv : new String[] {"android.app.Activity", "androidx.fragment.app.Fragment", "android.app.Fragment", "android.app.Dialog"}) {
                    main.append("val ").append(recv).append(".`").append(name).append("` get() = kotlinx.android.synthetic.SyntheticSupport.find<")
                        .append(type).append(">(this, ").append(ref).append(")\n");
                }
                view.append("val android.view.View.`").append(name).append("` get() = kotlinx.android.synthetic.SyntheticSupport.find<")
                    .append(type).append(">(this, ").append(ref).append(")\n");
            }
            write(out, pkg, "Synthetic.kt", main.toString());
            write(out, pkg + ".view", "SyntheticView.kt", view.toString());
        }
        System.out.println("synthetic view properties: " + layouts.size() + " layouts -> " + out);
    }

    static StringBuilder header(String pkg) {
        return new StringBuilder("@file:Suppress(\"unused\", \"DEPRECATION\", \"RemoveRedundantQualifierName\")\n\npackage " + pkg + "\n\n");
    }

    static void collect(Element el, Map<String, String> ids) {
        String id = el.getAttributeNS("http://schemas.android.com/apk/res/android", "id");
        String tag = el.getLocalName() != null ? el.getLocalName() : el.getTagName();
        if (id != null && (id.startsWith("@+id/") || id.startsWith("@id/")) && !tag.equals("fragment") && !tag.equals("requestFocus")) {
            String name = id.substring(id.indexOf('/') + 1);
            String type = typeOf(el, tag);
            String old = ids.get(name);
            ids.put(name, old == null || old.equals(type) ? type : "android.view.View");
        }
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) collect((Element) c, ids);
        }
    }

    static String typeOf(Element el, String tag) {
        if (tag.equals("view")) tag = el.getAttribute("class");
        if (tag.equals("include") || tag.equals("merge") || tag.isEmpty()) return "android.view.View";
        if (tag.contains(".")) return tag.replace('$', '.');
        switch (tag) {
            case "View": case "ViewGroup": case "ViewStub": case "SurfaceView": case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit." + tag;
            default:
                return "android.widget." + tag;
        }
    }

    static void writeSupport(File out) throws IOException {
        String src = "package kotlinx.android.synthetic;\n\n"
            + "import android.view.View;\n\n"
            + "/** No nullability annotations here on purpose: Kotlin sees platform types, as with the plugin. */\n"
            + "@SuppressWarnings(\"unchecked\")\n"
            + "public final class SyntheticSupport {\n"
            + "    private SyntheticSupport() {}\n"
            + "    public static <T extends View> T find(android.app.Activity a, int id) { return (T) a.findViewById(id); }\n"
            + "    public static <T extends View> T find(android.app.Dialog d, int id) { return (T) d.findViewById(id); }\n"
            + "    public static <T extends View> T find(View v, int id) { return (T) v.findViewById(id); }\n"
            + "    public static <T extends View> T find(androidx.fragment.app.Fragment f, int id) {\n"
            + "        View v = f.getView();\n"
            + "        return v == null ? null : (T) v.findViewById(id);\n"
            + "    }\n"
            + "    @SuppressWarnings(\"deprecation\")\n"
            + "    public static <T extends View> T find(android.app.Fragment f, int id) {\n"
            + "        View v = f.getView();\n"
            + "        return v == null ? null : (T) v.findViewById(id);\n"
            + "    }\n"
            + "}\n";
        write(out, "kotlinx.android.synthetic", "SyntheticSupport.java", src);
    }

    static void write(File out, String pkg, String name, String text) throws IOException {
        File dir = new File(out, pkg.replace('.', File.separatorChar));
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
