/*
 * Build step run by Maven in process-classes (see the "tools/BuildPatch" block of pom.xml).
 * It does on target/classes what the original Gradle plugins did at build time:
 *  1. support-to-androidx renaming (jetifier) of the served jars that still name android.support
 *     classes: arouter-api (com/alibaba/android/arouter/**) and the Paho Android service
 *     (org/eclipse/paho/android/**); patched copies are written into the classes directory, which
 *     comes first on every class path;
 *  2. ARouter's register step: LogisticsCenter.loadRouterMap() gets one register("...") call per
 *     route root, interceptor group and provider group of com.alibaba.android.arouter.routes, so
 *     ARouter.init loads the tables without scanning dex files;
 *  3. the utilcode bus step: BusUtils.init() gets one registerBus(...) call per method carrying
 *     @BusUtils.Bus.
 * Every patch rebuilds the patched method from scratch, so running it twice changes nothing.
 *
 * Usage: java -cp <asm + asm-commons [+ class path holding the jars above]> tools/BuildPatch.java
 *        <classesDir> [more class path entries, separated by the path separator]
 */

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every member is static: main fills classesDir and classPath once, then runs jetify,
 * patchLogisticsCenter and patchBusUtils in that order. The order matters because readClass
 * prefers the classes directory, so the register patch is applied to the LogisticsCenter copy that
 * jetify may just have written there, not to the unrenamed one in a jar.
 */
public class BuildPatch {

    /**
     * Slash-separated internal-name prefixes, matched with startsWith. Only classes under them are
     * considered for renaming, whichever jar or directory they come from.
     */
    static final String[] JETIFY_PREFIXES = {"com/alibaba/android/arouter/", "org/eclipse/paho/android/"};

    /**
     * Exact internal names mapped by SimpleRemapper. Any android/support name not listed here
     * stays as it is and triggers the warning in jetify.
     */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = new HashMap<>();
    static {
        SUPPORT_TO_ANDROIDX.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        SUPPORT_TO_ANDROIDX.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        SUPPORT_TO_ANDROIDX.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        SUPPORT_TO_ANDROIDX.put("android/support/v4/content/LocalBroadcastManager",
                "androidx/localbroadcastmanager/content/LocalBroadcastManager");
        SUPPORT_TO_ANDROIDX.put("android/support/annotation/NonNull", "androidx/annotation/NonNull");
        SUPPORT_TO_ANDROIDX.put("android/support/annotation/Nullable", "androidx/annotation/Nullable");
        SUPPORT_TO_ANDROIDX.put("android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");
    }

    /**
     * Resolved only against the classes directory. Route classes inside class path jars are never
     * listed or registered.
     */
    static final String ROUTES_PACKAGE = "com/alibaba/android/arouter/routes/";
    static final String LOGISTICS_CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    /**
     * Checked against ClassReader.getInterfaces, which gives only the interfaces a class declares
     * directly. A route class that gets one of these through a superclass is not registered.
     */
    static final String[] ROUTE_INTERFACES = {
            "com/alibaba/android/arouter/facade/template/IRouteRoot",
            "com/alibaba/android/arouter/facade/template/IInterceptorGroup",
            "com/alibaba/android/arouter/facade/template/IProviderGroup"};

    static final String BUS_UTILS = "com/blankj/utilcode/util/BusUtils";
    /**
     * Descriptor form of the annotation type. It serves both as a raw byte pattern to preselect
     * class files and as the exact match in visitAnnotation.
     */
    static final String BUS_ANNOTATION = "Lcom/blankj/utilcode/util/BusUtils$Bus;";
    /**
     * Arguments are tag, className, funName, paramType, paramName, sticky, threadMode and
     * priority, returning void. The pushes in patchBusUtils must follow exactly this order.
     */
    static final String REGISTER_BUS_DESC =
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;I)V";

    /**
     * Absolute and normalized, so main can compare class path entries with it. Every patched class
     * is written below it.
     */
    static Path classesDir;
    /**
     * Deduplicated list of existing entries, with the classes directory left out so it is not
     * scanned twice.
     */
    static final List<File> classPath = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BuildPatch <classesDir> [class path entries]");
            System.exit(2);
        }
        classesDir = Paths.get(args[0]).toAbsolutePath().normalize();
        List<String> entries = new ArrayList<>();
        // Each extra argument may itself hold several entries joined by the platform path
        // separator, for example "a.jar:b.jar" on Unix.
        for (int i = 1; i < args.length; i++) {
            entries.addAll(List.of(args[i].split(File.pathSeparator)));
        }
        // The JVM's own class path is added too, so jars passed with -cp to run this tool are also
        // searched for classes to rename and for LogisticsCenter or BusUtils.
        entries.addAll(List.of(System.getProperty("java.class.path", "").split(File.pathSeparator)));
        for (String e : entries) {
            if (e.isEmpty()) continue;
            File f = new File(e).getAbsoluteFile();
            // Empty strings from splitting, entries that do not exist, and duplicates are all
            // skipped.
            if (f.exists() && !f.toPath().normalize().equals(classesDir) && !classPath.contains(f)) classPath.add(f);
        }
        int jetified = jetify();
        int routes = patchLogisticsCenter();
        int buses = patchBusUtils();
        System.out.println("BuildPatch: " + jetified + " classes renamed to androidx, " + routes
                + " route classes registered, " + buses + " bus methods registered in " + classesDir);
    }

    // ---------------------------------------------------------------- jetifier

    @SuppressWarnings("deprecation") // SimpleRemapper(Map): kept for asm 9.7 as for 9.11
    static int jetify() throws IOException {
        // Sorted by internal name, so classes are processed in a stable order. A later put for the
        // same name replaces the earlier one.
        Map<String, byte[]> candidates = new TreeMap<>();
        // class path first, the classes directory last: its copy (maybe patched already) wins
        for (File f : classPath) {
            forEachClass(f, (name, bytes) -> {
                if (startsWithAny(name)) candidates.put(name, bytes.get());
            });
        }
        forEachClass(classesDir.toFile(), (name, bytes) -> {
            if (startsWithAny(name)) candidates.put(name, bytes.get());
        });
        SimpleRemapper remapper = new SimpleRemapper(SUPPORT_TO_ANDROIDX);
        int count = 0;
        for (Map.Entry<String, byte[]> c : candidates.entrySet()) {
            // A cheap byte search skips classes without the string. Classes renamed by an earlier
            // run no longer contain it, which is what makes a second run write nothing.
            if (!contains(c.getValue(), "android/support/")) continue;
            // Flags 0 mean ASM computes neither frames nor max values. Renaming types leaves stack
            // sizes unchanged, so the copied values stay valid.
            ClassWriter cw = new ClassWriter(0);
            new ClassReader(c.getValue()).accept(new ClassRemapper(cw, remapper), 0);
            byte[] out = cw.toByteArray();
            // Raised when the class names an android.support type that is missing from
            // SUPPORT_TO_ANDROIDX. The class is still written with the names that could be mapped.
            if (contains(out, "android/support/")) {
                System.out.println("BuildPatch: warning: " + c.getKey() + " still names an android.support class");
            }
            // Written into the classes directory, where this copy shadows the jar's copy.
            write(c.getKey(), out);
            count++;
        }
        return count;
    }

    static boolean startsWithAny(String name) {
        for (String p : JETIFY_PREFIXES) if (name.startsWith(p)) return true;
        return false;
    }

    // ---------------------------------------------------------------- ARouter register

    static int patchLogisticsCenter() throws IOException {
        // May come from the classes directory after jetify has written it there, otherwise from
        // the first class path entry that holds it.
        byte[] lc = readClass(LOGISTICS_CENTER);
        if (lc == null) {
            System.out.println("BuildPatch: warning: " + LOGISTICS_CENTER + " not found, ARouter not patched");
            return 0;
        }
        // A sorted set removes duplicates and fixes the register order. Each run then produces the
        // same bytes, and write can skip an unchanged file.
        TreeSet<String> names = new TreeSet<>();
        Path routesDir = classesDir.resolve(ROUTES_PACKAGE);
        if (Files.isDirectory(routesDir)) {
            try (Stream<Path> s = Files.list(routesDir)) {
                // Files.list does not descend, so only classes directly in the routes package are
                // looked at.
                for (Path p : (Iterable<Path>) s::iterator) {
                    if (!p.toString().endsWith(".class")) continue;
                    ClassReader cr = new ClassReader(Files.readAllBytes(p));
                    for (String itf : cr.getInterfaces()) {
                        for (String want : ROUTE_INTERFACES) {
                            if (itf.equals(want)) names.add(cr.getClassName().replace('/', '.'));
                        }
                    }
                }
            }
        }
        ClassWriter cw = new ClassWriter(0);
        // Passes every class element through to the writer unchanged, except the body of
        // loadRouterMap.
        new ClassReader(lc).accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                // registerByPlugin = false; register("..."); ... — register() marks the plugin flag
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, LOGISTICS_CENTER, "registerByPlugin", "Z");
                for (String n : names) {
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, LOGISTICS_CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // A stack of one is enough because register consumes each pushed name before the
                // next LDC. No locals are used.
                mv.visitMaxs(1, 0);
                mv.visitEnd();
                // The new body has already been sent to the writer's visitor. Returning null makes
                // ClassReader skip the old instructions.
                return null; // drop the original body
            }
        }, 0);
        write(LOGISTICS_CENTER, cw.toByteArray());
        return names.size();
    }

    // ---------------------------------------------------------------- BusUtils register

    static final class Bus {
        /**
         * Defaults kept when an element is absent from the class file. Annotation elements left
         * out in source are not recorded there, so these values stand in for them.
         */
        String tag = "";
        boolean sticky = false;
        String threadMode = "POSTING";
        int priority = 0;
        /**
         * paramType and paramName stay empty for methods without a parameter and are passed to
         * registerBus as empty strings.
         */
        String className, funName, paramType = "", paramName = "";
    }

    static int patchBusUtils() throws IOException {
        byte[] bu = readClass(BUS_UTILS);
        if (bu == null) {
            System.out.println("BuildPatch: warning: " + BUS_UTILS + " not found, BusUtils not patched");
            return 0;
        }
        List<Bus> buses = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // Only the classes directory is scanned, so @Bus methods inside class path jars are never
        // registered.
        forEachClass(classesDir.toFile(), (name, bytes) -> {
            byte[] b = bytes.get();
            // The raw byte search avoids parsing classes that cannot carry the annotation.
            if (contains(b, BUS_ANNOTATION)) collectBuses(b, buses, errors);
        });
        // All collected errors are printed first. The process then exits with status 1 before
        // BusUtils is written, so a bad method stops the build.
        if (!errors.isEmpty()) {
            errors.forEach(e -> System.err.println("BuildPatch: error: " + e));
            System.exit(1);
        }
        // Buses are ordered by tag, then by priority from high to low through the negated value,
        // then by class and method name. For example, two buses tagged "a" with priorities 5 and 1
        // are registered with 5 first.
        buses.sort(Comparator.comparing((Bus b) -> b.tag).thenComparing(b -> -b.priority)
                .thenComparing(b -> b.className).thenComparing(b -> b.funName));
        ClassWriter cw = new ClassWriter(0);
        new ClassReader(bu).accept(new ClassVisitor(Opcodes.ASM9, cw) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("init") || !desc.equals("()V")) return mv;
                mv.visitCode();
                for (Bus b : buses) {
                    // init is an instance method: this is pushed and registerBus is called
                    // non-virtually on it with INVOKESPECIAL.
                    mv.visitVarInsn(Opcodes.ALOAD, 0);
                    mv.visitLdcInsn(b.tag);
                    mv.visitLdcInsn(b.className);
                    mv.visitLdcInsn(b.funName);
                    mv.visitLdcInsn(b.paramType);
                    mv.visitLdcInsn(b.paramName);
                    // The boolean is pushed as ICONST_1 or ICONST_0, matching the Z slot of the
                    // descriptor.
                    mv.visitInsn(b.sticky ? Opcodes.ICONST_1 : Opcodes.ICONST_0);
                    mv.visitLdcInsn(b.threadMode);
                    mv.visitLdcInsn(b.priority);
                    mv.visitMethodInsn(Opcodes.INVOKESPECIAL, BUS_UTILS, "registerBus", REGISTER_BUS_DESC, false);
                }
                mv.visitInsn(Opcodes.RETURN);
                // The stack peaks at 9 (this plus eight arguments). The only local is this in slot
                // 0.
                mv.visitMaxs(9, 1);
                mv.visitEnd();
                // Returning null makes ClassReader skip the old instructions, while the new body
                // has already gone to the writer.
                return null; // drop the original (empty) body
            }
        }, 0);
        write(BUS_UTILS, cw.toByteArray());
        return buses.size();
    }

    static void collectBuses(byte[] bytes, List<Bus> buses, List<String> errors) {
        // No delegate is given: the class is only read, never rewritten.
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            String owner;

            @Override
            public void visit(int v, int access, String name, String sig, String sup, String[] itfs) {
                // The dotted class name is what registerBus receives as className.
                owner = name.replace('/', '.');
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                // Each method gets its own visitor. Its bus stays null unless the @Bus annotation
                // is seen, and only then is the method collected.
                return new MethodVisitor(Opcodes.ASM9) {
                    Bus bus;

                    @Override
                    public AnnotationVisitor visitAnnotation(String d, boolean visible) {
                        // Returning null for other annotations makes ASM skip their values.
                        if (!BUS_ANNOTATION.equals(d)) return null;
                        bus = new Bus();
                        bus.className = owner;
                        bus.funName = name;
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String key, Object value) {
                                switch (key) {
                                    case "tag": bus.tag = (String) value; break;
                                    case "sticky": bus.sticky = (Boolean) value; break;
                                    case "priority": bus.priority = (Integer) value; break;
                                    default:
                                }
                            }

                            @Override
                            public void visitEnum(String key, String d, String value) {
                                // Enum elements arrive as the constant's name, which is stored as
                                // it is and later passed to registerBus as a string.
                                if (key.equals("threadMode")) bus.threadMode = value;
                            }
                        };
                    }

                    @Override
                    public void visitLocalVariable(String n, String d, String s, Label st, Label en, int index) {
                        // This is the local slot of the sole parameter: 0 in a static method, 1 in
                        // an instance method, because slot 0 holds this there.
                        int slot = (access & Opcodes.ACC_STATIC) != 0 ? 0 : 1;
                        if (bus != null && index == slot && bus.paramName.isEmpty()
                                && Type.getArgumentTypes(desc).length == 1) {
                            bus.paramName = n;
                        }
                    }

                    @Override
                    public void visitEnd() {
                        if (bus == null) return;
                        // Each check adds to errors instead of stopping, so one run reports every
                        // faulty method at once.
                        String where = owner + "." + name + desc;
                        Type[] params = Type.getArgumentTypes(desc);
                        if ((access & Opcodes.ACC_PUBLIC) == 0) errors.add("@BusUtils.Bus method must be public: " + where);
                        if (params.length > 1) errors.add("@BusUtils.Bus method takes at most one parameter: " + where);
                        if (bus.tag.isEmpty()) errors.add("@BusUtils.Bus without tag: " + where);
                        if (params.length == 1) {
                            Type t = params[0];
                            // Array types keep descriptor form with dots. For example, String[]
                            // gives "[Ljava.lang.String;", while other types give Java names such
                            // as "java.lang.String" or "int".
                            bus.paramType = t.getSort() == Type.ARRAY ? t.getDescriptor().replace('/', '.') : t.getClassName();
                            if (bus.paramName.isEmpty()) bus.paramName = "param";
                        }
                        // The bus is added even when it produced errors; patchBusUtils exits
                        // before any of them is used.
                        buses.add(bus);
                    }
                };
            }
        }, ClassReader.SKIP_FRAMES);
    }

    // ---------------------------------------------------------------- class files

    interface ClassConsumer {
        /**
         * Bytes lets the consumer read a class only when its name qualifies.
         */
        void accept(String internalName, Bytes bytes) throws IOException;
    }

    /**
     * For jar entries, get must be called inside the consumer call, while the zip file is still
     * open.
     */
    interface Bytes {
        byte[] get() throws IOException;
    }

    /** Calls the consumer for every .class in a directory or jar (name without ".class"). */
    static void forEachClass(File root, ClassConsumer consumer) throws IOException {
        if (root.isDirectory()) {
            Path base = root.toPath();
            try (Stream<Path> s = Files.walk(base)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                    // Entries under META-INF are skipped, for example versioned copies in
                    // multi-release jars.
                    if (!rel.endsWith(".class") || rel.startsWith("META-INF/")) continue;
                    // The six characters removed are ".class", leaving an internal name such as
                    // "a/b/C".
                    consumer.accept(rel.substring(0, rel.length() - 6), () -> Files.readAllBytes(p));
                }
            }
        } else if (root.isFile() && (root.getName().endsWith(".jar") || root.getName().endsWith(".zip"))) {
            try (ZipFile zip = new ZipFile(root)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String rel = e.getName();
                    if (e.isDirectory() || !rel.endsWith(".class") || rel.startsWith("META-INF/")) continue;
                    consumer.accept(rel.substring(0, rel.length() - 6), () -> {
                        try (InputStream in = zip.getInputStream(e)) {
                            return in.readAllBytes();
                        }
                    });
                }
            }
        }
    }

    /** The class from the classes directory, else from the first class path entry that has it. */
    static byte[] readClass(String internalName) throws IOException {
        // The classes directory is checked first, so its copy is preferred, including one written
        // by jetify earlier in the same run.
        Path p = classesDir.resolve(internalName + ".class");
        if (Files.isRegularFile(p)) return Files.readAllBytes(p);
        for (File f : classPath) {
            if (f.isDirectory()) {
                Path q = f.toPath().resolve(internalName + ".class");
                if (Files.isRegularFile(q)) return Files.readAllBytes(q);
            } else if (f.isFile() && f.getName().endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(f)) {
                    ZipEntry e = zip.getEntry(internalName + ".class");
                    if (e != null) {
                        try (InputStream in = zip.getInputStream(e)) {
                            return in.readAllBytes();
                        }
                    }
                }
            }
        }
        // Callers treat null as "not present", print a warning and skip their patch.
        return null;
    }

    static void write(String internalName, byte[] bytes) throws IOException {
        Path p = classesDir.resolve(internalName + ".class");
        Files.createDirectories(p.getParent());
        // A file whose bytes are already identical is not rewritten, so a repeated run leaves it
        // and its modification time unchanged.
        if (Files.isRegularFile(p) && java.util.Arrays.equals(Files.readAllBytes(p), bytes)) return;
        Files.write(p, bytes);
    }

    /**
     * This is a naive byte scan of the raw class file. It works because constant pool names are
     * stored as modified UTF-8, which is identical to UTF-8 for ASCII text.
     */
    static boolean contains(byte[] haystack, String needle) {
        byte[] n = needle.getBytes(StandardCharsets.UTF_8);
        outer:
        for (int i = 0; i + n.length <= haystack.length; i++) {
            for (int j = 0; j < n.length; j++) if (haystack[i + j] != n[j]) continue outer;
            return true;
        }
        return false;
    }
}
