#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/build-src, less the files listed in pom.xml's notInBuild.
2. Unzips the classes.jar of each AAR that maven-dependency-plugin copied to target/aar into
   target/classes, where the compilers and the tests find them (Maven puts no AAR on a class path).
3. Compiles the AARs' and the app's resources with aapt2 and links them against Debian's
   framework-res.apk, generating the R classes into target/generated-sources/r; the app's
   drawables that the code's drawable tables number keep those numbers (stable ids).
4. Writes the test_config.properties that hands Robolectric the linked resources.
"""
import os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')


def run(*cmd):
    subprocess.run(cmd, check=True)


def copy_sources():
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    listed = re.search(r'<notInBuild>(.*?)</notInBuild>', pom, re.S).group(1)
    skip = {line.strip() for line in listed.splitlines() if line.strip()}
    src, dst = os.path.join(ROOT, 'src/main/java'), os.path.join(TARGET, 'build-src')
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel not in skip:
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def aar_resources():
    """Returns (flat resource zips, packages with an R) of the AARs in target/aar."""
    flats, packages = [], []
    for name in sorted(n for n in os.listdir(AAR) if n.endswith('.aar')):
        base = os.path.join(AAR, name[:-4])
        if not os.path.isdir(base):
            with zipfile.ZipFile(os.path.join(AAR, name)) as z:
                z.extractall(base)
        rtxt = os.path.join(base, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        jar, stamp = os.path.join(base, 'classes.jar'), base + '.unzipped'
        if os.path.exists(jar) and not os.path.exists(stamp):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(TARGET, 'classes'))
            # and the jars the AAR carries in libs/ (emoji2's flatbuffer classes)
            libs = os.path.join(base, 'libs')
            for lib in sorted(os.listdir(libs)) if os.path.isdir(libs) else []:
                with zipfile.ZipFile(os.path.join(libs, lib)) as z:
                    z.extractall(os.path.join(TARGET, 'classes'))
            open(stamp, 'w').close()
        res = os.path.join(base, 'res')
        if os.path.isdir(res) and os.listdir(res):
            flat = base + '.flat.zip'
            if not os.path.exists(flat):
                run('aapt2', 'compile', '--dir', res, '-o', flat)
            flats.append(flat)
    return flats, packages


def stable_ids():
    """Writes the ids that app/resources/DrawableRes.java and app/ui/resources/DrawableResources.java
    give as numbers, for the app's own drawables, so that aapt2 keeps those numbers."""
    res = os.path.join(ROOT, 'src/main/res')
    own = {n.split('.')[0] for d in os.listdir(res) if d.startswith('drawable')
           for n in os.listdir(os.path.join(res, d))}
    package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    ids = {}
    for table in ('app/resources/DrawableRes.java', 'app/ui/resources/DrawableResources.java'):
        text = open(os.path.join(ROOT, 'src/main/java', table), encoding='utf-8').read()
        ids.update((name, int(value)) for name, value in re.findall(r'\b(\w+) = (\d+);', text)
                   if name in own)
    path = os.path.join(TARGET, 'res', 'stable-ids.txt')
    with open(path, 'w', encoding='utf-8') as f:
        f.writelines('%s:drawable/%s = 0x%08x\n' % (package, n, v) for n, v in sorted(ids.items()))
    return path


def link(flats, packages):
    os.makedirs(os.path.join(TARGET, 'res'), exist_ok=True)
    app = os.path.join(TARGET, 'res', 'app.flat.zip')
    run('aapt2', 'compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-o', os.path.join(TARGET, 'resources.ap_'), '-I', FRAMEWORK,
           '--manifest', MANIFEST, '--java', gen, '--auto-add-overlay',
           '--extra-packages', ':'.join(packages), '--stable-ids', stable_ids()]
    for flat in flats + [app]:
        cmd += ['-R', flat]
    run(*cmd)


def test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    with open(os.path.join(folder, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (os.path.join(TARGET, 'resources.ap_'), MANIFEST, package))


if __name__ == '__main__':
    copy_sources()
    link(*aar_resources())
    test_config()
