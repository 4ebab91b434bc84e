#!/usr/bin/env python3
"""Links the app's resources with those of every AAR, as the Android build would, using Debian's aapt.

Usage: resources.py <project dir>. Reads target/aar/*.aar (copied there by Maven), then:
- unpacks each AAR's classes into target/classes, where Maven's class paths find them;
- copies each AAR's res/ to target/aar-res, changed where Debian's aapt1 (API 29) can't read it;
- runs aapt: R classes for the app, for com.p.launcher and for each library package go to
  target/generated-sources/r, the linked resources to target/resources.ap_;
- writes com/android/tools/test_config.properties, which tells Robolectric where they are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.launcher.plauncher"
EXTRA_PACKAGES = ["com.p.launcher"]

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")


def newest(paths):
    return max((os.path.getmtime(p) for p in paths), default=0)


def tree_files(top):
    return [os.path.join(d, f) for d, _, fs in os.walk(top) for f in fs]


def unpack(aars):
    """Classes, res and package of each AAR; returns [(res dir, package)]."""
    shutil.rmtree(res_out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if member.endswith(".class"):
                                inner.extract(member, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    z.extract(entry, os.path.join(res_out, name))
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        res = os.path.join(res_out, name, "res")
        if os.path.isdir(res):
            libs.append((res, package))
    return libs


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_styleable(block):
    """Drops format= from android: attrs and repeated attrs inside one declare-styleable."""
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s+format="[^"]*"', "", m.group(0))
        return m.group(0)

    return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>", attr, block, flags=re.S)


def fix(libs):
    """The changes aapt1 needs: see NOTES."""
    macros = {}
    for res, _ in libs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(path, encoding="utf-8").read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for res, _ in libs:
        for folder in os.listdir(res):
            if api_level(folder) >= 30:
                shutil.rmtree(os.path.join(res, folder))
        for path in tree_files(res):
            if not path.endswith(".xml"):
                continue
            folder = os.path.basename(os.path.dirname(path))
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            new = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", new)
            if folder.startswith("values"):
                new = re.sub(r'<macro name="[^"]+">.*?</macro>', "", new, flags=re.S)
                new = re.sub(r"<id\s+([^>]*?)\s*/>", r'<item type="id" \1/>', new)
                new = re.sub(r"<id\s+([^>]*?)>\s*</id>", r'<item type="id" \1/>', new)
                new = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', new)
                new = re.sub(r'<item name="android:lStar">[^<]*</item>', "", new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r"<declare-styleable\b.*?</declare-styleable>", lambda m: fix_styleable(m.group(0)),
                             new, flags=re.S)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def attr_ids(res_dirs):
    """A public.xml that numbers every attr in name order, as the Android build's aapt2 does; code
    that reads a styleable array at fixed positions relies on it. Returns its res dir."""
    names = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = re.sub(r"<!--.*?-->", "", open(path, encoding="utf-8").read(), flags=re.S)
            names.update(n for n in re.findall(r'<attr\b[^>]*\bname="([^"]+)"', text) if ":" not in n)
    out = os.path.join(res_out, "attr-ids", "res")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for i, name in enumerate(sorted(names)):
            f.write('    <public type="attr" name="%s" id="0x7f01%04x"/>\n' % (name, i))
        f.write("</resources>\n")
    return out


def main():
    aars = sorted(glob.glob(os.path.join(target, "aar", "*.aar")))
    inputs = aars + [manifest, __file__] + tree_files(app_res)
    stamp = os.path.join(target, "aar-list.txt")
    listed = "\n".join(aars)
    if (os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs) and os.path.exists(stamp)
            and open(stamp).read() == listed):
        return
    libs = unpack(aars)
    fix(libs)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for _, p in libs} | set(EXTRA_PACKAGES))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "--extra-packages", ":".join(packages), "-S", app_res]
    for res, _ in libs:
        cmd += ["-S", res]
    cmd += ["-S", attr_ids([app_res] + [res for res, _ in libs])]
    subprocess.run(cmd, check=True)
    with open(stamp, "w") as f:
        f.write(listed)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_custom_package=%s\nandroid_merged_manifest=%s\n"
                % (apk, APP_PACKAGE, manifest))


main()
