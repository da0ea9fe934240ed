#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), since Maven has no Android plugin here.

  android-resources.py <framework-res.apk> <extra R packages, comma-separated>

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar
   and libs/*.jar into target/classes (test-only AARs into target/test-classes), res/ into
   target/aar-res/<name>, rewritten so that Debian's aapt (API 29 framework) accepts it.
2. Links src/main/res with the libraries' res against the framework: target/resources.ap_ for
   Robolectric, and R.java for the app under target/generated-sources/r.
3. Writes an R for each library package and each extra package, whose nested classes extend the
   app's, so that every R names the one set of ids (packages whose R the compiled tree holds, in
   target/compile-src, are skipped).
Each step is skipped when its inputs have not changed since the last run.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

APP = "com.dradanor.orunningplus"
TARGET = "target"
FRAMEWORK, EXTRA = sys.argv[1], [p for p in sys.argv[2].split(",") if p.strip()]
MAX_API = 29
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def stamp_path(name):
    # The AARs' stamp lives in target/classes beside the classes it unpacked, so both go together.
    return os.path.join(TARGET, "classes", ".aars.stamp") if name == "aars" else os.path.join(TARGET, name + ".stamp")


def stamp_ok(name, key):
    path = stamp_path(name)
    if os.path.exists(path) and open(path).read() == key:
        return True
    return False


def stamp_write(name, key):
    os.makedirs(os.path.dirname(stamp_path(name)), exist_ok=True)
    open(stamp_path(name), "w").write(key)


def tree_key(*roots):
    h = hashlib.sha1()
    for root in roots:
        if os.path.isfile(root):
            h.update(f"{root}{os.path.getmtime(root)}".encode())
        for d, _, files in os.walk(root):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(f"{p}{os.path.getmtime(p)}{os.path.getsize(p)}".encode())
    return h.hexdigest()


def aars(scope):
    folder = os.path.join(TARGET, "aars", scope)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith(".aar")) if os.path.isdir(folder) else []


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(TARGET, "aar-jars", os.path.basename(aar) + "-" + name.replace("/", "_"))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    j.extractall(into)
                    if os.path.basename(aar).startswith("refresh-"):
                        for n in j.namelist():
                            if n.endswith(".class"):
                                path = os.path.join(into, n)
                                data = jetify(open(path, "rb").read())
                                open(path, "wb").write(data)


# SmartRefreshLayout 2.1.0 is published against the support library and left to Gradle's Jetifier;
# its class references are moved to the AndroidX classes here, as Jetifier would.
JETIFY = [("android/support/annotation/", "androidx/annotation/"),
          ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
          ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
          ("android/support/v4/app/", "androidx/fragment/app/"),
          ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
          ("android/support/v4/view/", "androidx/core/view/"),
          ("android/support/v4/widget/", "androidx/core/widget/"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    slot = 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            slot += 1 if tag in (5, 6) else 0
        slot += 1
    return bytes(out + data[i:])


# ---- resource rewrite for aapt 10 ----

def framework_names():
    cache = os.path.join(TARGET, "framework-names.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


LOCALE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def keep_folder(name):
    parts = name.split("-")[1:]
    for p in parts:
        m = re.fullmatch(r"v(\d+)", p)
        if m and int(m.group(1)) > MAX_API:
            return False
        if (LOCALE.match(p) and p != "car") or re.fullmatch(r"r[A-Z]{2}", p):
            return False
    return True


def rewrite_res(src, dst, fw, android_attrs):
    """Copies src res/ to dst, rewritten for aapt 10; records android: attrs unknown to API 29."""
    def newer(ref):
        m = re.match(r"@\*?android:(\w+)/(\w+)", ref) or re.match(r"\?android:(?:attr/)?(\w+)$", ref)
        if not m:
            return False
        kind, name = (m.group(1), m.group(2)) if m.lastindex == 2 else ("attr", m.group(1))
        return f"{kind}/{name}" not in fw
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(os.path.join(src, folder, f), encoding="utf-8").read()))
    for folder in os.listdir(src):
        if not keep_folder(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            p = os.path.join(src, folder, f)
            q = os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = rewrite_values(text, fw, android_attrs, newer)
            else:
                text = text.replace('"@id/', '"@+id/')
                # attributes newer than API 29, or values that point at newer framework resources
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: "" if f"attr/{m.group(1)}" not in fw else m.group(0), text)
                text = re.sub(r'\s+[\w:]+="([@?][^"]*)"', lambda m: "" if newer(m.group(1)) else m.group(0), text)
            open(q, "w", encoding="utf-8").write(text)


def rewrite_values(text, fw, android_attrs, newer):
    text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="(\w+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="(\w+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                short = name[8:]
                if f"attr/{short}" not in fw:
                    android_attrs.add(short)
                    a = f'<attr name="android_{short}"/>'
                else:
                    a = re.sub(r'\s+format="[^"]*"', "", a)
            out.append(a)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def item(m):
        name, value = m.group(1), m.group(2).strip()
        if name.startswith("android:") and f"attr/{name[8:]}" not in fw:
            return ""
        if newer(value):
            return ""
        return m.group(0)
    text = re.sub(r'\s*<item name="([^"]+)"[^>]*>([^<]*)</item>', item, text)
    # values (colors, dimens, styles' parents) that point at newer framework resources
    text = re.sub(r'\s*<(\w+) name="\w+"[^>]*>(@\*?android:[^<]+)</\1>', lambda m: "" if newer(m.group(2)) else m.group(0), text)
    text = re.sub(r'(<style [^>]*?)\s+parent="(@\*?android:[^"]+)"', lambda m: m.group(1) if newer(m.group(2)) else m.group(0), text)
    return text


def main():
    os.makedirs(TARGET, exist_ok=True)
    main_aars, test_aars = aars("main"), aars("test")
    test_aars = [a for a in test_aars if os.path.basename(a) not in {os.path.basename(m) for m in main_aars}]
    script_key = tree_key(__file__)
    key = script_key + "|" + "|".join(os.path.basename(a) for a in main_aars + ["#"] + test_aars)
    lib_res = os.path.join(TARGET, "aar-res")
    packages = {}
    if not stamp_ok("aars", key) or not os.path.isdir(lib_res):
        shutil.rmtree(lib_res, ignore_errors=True)
        shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
        fw = framework_names()
        android_attrs = set()
        for aar in main_aars:
            unpack_classes(aar, os.path.join(TARGET, "classes"))
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                manifest = z.read("AndroidManifest.xml").decode()
                has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
                if has_res:
                    tmp = os.path.join(TARGET, "aar-tmp", name)
                    shutil.rmtree(tmp, ignore_errors=True)
                    z.extractall(tmp, [n for n in z.namelist() if n.startswith("res/")])
                    rewrite_res(os.path.join(tmp, "res"), os.path.join(lib_res, name), fw, android_attrs)
            packages[name] = re.search(r'package="([\w.]+)"', manifest).group(1)
        for aar in test_aars:
            unpack_classes(aar, os.path.join(TARGET, "test-classes"))
        compat = os.path.join(lib_res, "0-compat", "values")
        os.makedirs(compat, exist_ok=True)
        with open(os.path.join(compat, "android-attrs.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'    <attr name="android_{a}" format="reference|string|integer|color|dimension|boolean|float|enum|flags"/>\n'
                                              for a in sorted(android_attrs)) + "</resources>\n")
        open(os.path.join(lib_res, "packages.txt"), "w").write("\n".join(f"{k} {v}" for k, v in sorted(packages.items())))
        shutil.rmtree(os.path.join(TARGET, "aar-tmp"), ignore_errors=True)
        stamp_write("aars", key)
    packages = dict(l.split() for l in open(os.path.join(lib_res, "packages.txt")).read().splitlines() if l)
    # What earlier builds compiled goes, so that a source the build now leaves out leaves no class behind.
    unpacked = os.path.getmtime(stamp_path("aars"))
    for d, _, files in os.walk(os.path.join(TARGET, "classes")):
        for f in files:
            if os.path.getmtime(os.path.join(d, f)) > unpacked and f != ".aars.stamp":
                os.remove(os.path.join(d, f))

    # ---- aapt ----
    res_dirs = ["src/main/res"] + [os.path.join(lib_res, d) for d in sorted(os.listdir(lib_res))
                                   if os.path.isdir(os.path.join(lib_res, d))]
    gen = os.path.join(TARGET, "generated-sources", "r")
    link_key = key + tree_key("src/main/res", "src/main/AndroidManifest.xml", "pending-sources.txt") + ",".join(EXTRA)
    if stamp_ok("aapt", link_key) and os.path.exists(os.path.join(TARGET, "resources.ap_")):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for d in res_dirs:
        cmd += ["-S", d]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit("aapt failed")
    r_path = os.path.join(gen, *APP.split("."), "R.java")
    r = open(r_path).read()
    r = r.replace("public static final class", "public static class")
    open(r_path, "w").write(r)
    nested = re.findall(r"public static class (\w+) \{", r)
    for pkg in sorted(set(packages.values()) | set(EXTRA)):
        if pkg == APP or os.path.exists(os.path.join(TARGET, "compile-src", *pkg.split("."), "R.java")):
            continue
        body = "".join(f"    public static final class {n} extends {APP}.R.{n} {{}}\n" for n in nested)
        path = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write(f"package {pkg};\n\n/** The app's R under this package's name. */\npublic final class R {{\n{body}}}\n")
    stamp_write("aapt", link_key)


main()
