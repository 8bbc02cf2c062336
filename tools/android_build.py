#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).

Maven cannot unpack AARs, so this puts each AAR's classes on the class path (target/classes, or
target/test-classes for test-only AARs), rewrites the support-library names in SmartRefreshLayout's
classes to androidx, merges every AAR's resources with src/main/res through Debian's aapt v1 into R
classes and a resource package, and writes Robolectric's test_config.properties.
usage: android_build.py <basedir> <build dir> <framework-res.apk>
"""
import io, os, re, shutil, struct, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aar_main, aar_test = os.path.join(target, "aar/main"), os.path.join(target, "aar/test")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
work, gen = os.path.join(target, "aar-res"), os.path.join(target, "generated-sources/r")
RES_TYPES = {"anim", "animator", "color", "drawable", "font", "interpolator", "layout", "menu",
             "mipmap", "raw", "values", "xml", "transition"}

# SmartRefreshLayout 2.0.5 is built against the support library; its names map onto androidx.
SUPPORT = [("android/support/annotation/", "androidx/annotation/"),
           ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
           ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
           ("android/support/v4/app/", "androidx/fragment/app/"),
           ("android/support/v4/content/", "androidx/core/content/"),
           ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
           ("android/support/v4/view/", "androidx/core/view/"),
           ("android/support/v4/widget/", "androidx/core/widget/"),
           ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def remap_class(data):
    """Rewrites the class file's UTF-8 constants (class names, descriptors) through SUPPORT."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out.append(data[i:i + 1 + size])
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b"".join(out)


def extract_jar(jar_bytes, dest, remap):
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.startswith("META-INF/"):
                continue
            data = jar.read(entry)
            if remap and entry.filename.endswith(".class"):
                data = remap_class(data)
            path = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)


def fix_xml(path, folder):
    """aapt v1 does not know some forms that newer AAR resources use."""
    with open(path, encoding="utf-8") as f:
        text = f.read()
    if folder.startswith("values"):
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r"<(macro|overlayable|staging-public-group)\b.*?</\1>", "", text, flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/')
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def unpack(aar, dest_classes, res_dirs, packages):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        remap = name.startswith("refresh-")
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(z.read(entry), dest_classes, remap)
        if res_dirs is None:
            return
        out = os.path.join(work, name)
        for entry in z.infolist():
            parts = entry.filename.split("/")
            if entry.is_dir() or len(parts) < 2:
                continue
            if parts[0] == "res":
                parts = parts[1:]
            elif parts[0] == "assets":
                z.extract(entry, os.path.join(target, "assets-tmp"))
                continue
            if len(parts) != 2 or parts[0].split("-")[0] not in RES_TYPES:
                continue
            path = os.path.join(out, *parts)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(z.read(entry))
            if path.endswith(".xml"):
                fix_xml(path, parts[0])
        if os.path.isdir(out):
            res_dirs.append(out)
            package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
            if package != "androidx.cardview":
                packages.append(package)


def pinned_ids(res_dirs):
    """public.xml giving androidx.cardview's resources the ids of the first commit's R, and
    every other resource type a fixed type id, as aapt v1 needs once any id is pinned."""
    source = open(os.path.join(base, "src/main/java/androidx/cardview/R.java")).read()
    pins, used = [], set()
    for kind, body in re.findall(r"class (\w+) \{(.*?)\n    \}", source, re.S):
        if kind == "styleable":
            continue
        for rname, value in re.findall(r"int (\w+) = (\d+);", body):
            pins.append((kind, rname.replace("_", ".") if kind == "style" else rname, int(value)))
            used.add((int(value) >> 16) & 0xff)
    kinds = {kind for kind, _, _ in pins}
    types = set()
    for d in res_dirs:
        for folder in os.listdir(d):
            kind = folder.split("-")[0]
            if kind == "values":
                for f in os.listdir(os.path.join(d, folder)):
                    text = open(os.path.join(d, folder, f), encoding="utf-8").read()
                    types |= set(re.findall(r"<(bool|integer|string|plurals|array|string-array|"
                                            r"integer-array|fraction|dimen|color|style|attr|id)\b", text))
                    types |= set(re.findall(r'type="(\w+)"', text))
            else:
                types.add(kind)
    types = {"array" if t in ("string-array", "integer-array") else t for t in types}
    types.discard("values")
    free = (n for n in range(4, 0x80) if n not in used)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind in sorted(types - kinds):
        lines.append(f'  <item type="{kind}" name="zz_pin_{kind}">@null</item>')
        lines.append(f'  <public type="{kind}" name="zz_pin_{kind}" id="0x7f{next(free):02x}0fff"/>')
    for kind, rname, value in pins:
        lines.append(f'  <public type="{kind}" name="{rname}" id="0x{value:08x}"/>')
    return "\n".join(lines + ["</resources>"])


def main():
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(os.path.join(target, "assets-tmp"), ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    main_names = set(os.listdir(aar_main))
    for name in sorted(main_names):
        unpack(os.path.join(aar_main, name), classes, res_dirs, packages)
    for name in sorted(set(os.listdir(aar_test)) - main_names):
        unpack(os.path.join(aar_test, name), test_classes, None, None)

    pin_dir = os.path.join(work, "pins/values")
    os.makedirs(pin_dir)
    with open(os.path.join(pin_dir, "public.xml"), "w") as f:
        f.write(pinned_ids(res_dirs))
    assets = os.path.join(target, "assets-tmp/assets")
    os.makedirs(assets, exist_ok=True)
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs + [os.path.dirname(pin_dir)]:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-A", assets, "-J", gen,
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n"
                f"android_merged_assets={assets}\n"
                "android_custom_package=com.zalvavia.manghe\n")


main()
