#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to TARGET/aar-files (the build's initialize phase).

Maven puts no AAR on a class path. Each AAR's classes.jar and libs/*.jar are unpacked into
TARGET/aar-classes, and TARGET/classes, which every compile and test class path already holds,
starts each build as a linked copy of it, so that no class of an earlier build stays there;
the AAR's res/ and manifest go to TARGET/aars/NAME/ for tools/resources.py.
"""
import io, os, shutil, sys, zipfile

target = os.path.abspath(sys.argv[1])
files, out, classes = os.path.join(target, 'aar-files'), os.path.join(target, 'aars'), os.path.join(target, 'aar-classes')
stamp = os.path.join(out, '.done')
names = sorted(f for f in os.listdir(files) if f.endswith('.aar')) if os.path.isdir(files) else []

def fresh_classes():
    build = os.path.join(target, 'classes')
    shutil.rmtree(build, ignore_errors=True)
    shutil.copytree(classes, build, copy_function=os.link)


if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names) and os.path.isdir(classes):
    fresh_classes()
    sys.exit(0)
shutil.rmtree(out, ignore_errors=True)
shutil.rmtree(classes, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
for f in names:
    dest = os.path.join(out, f[:-4])
    with zipfile.ZipFile(os.path.join(files, f)) as z:
        for n in z.namelist():
            if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                z.extract(n, dest)
            elif n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    for c in j.namelist():
                        if c.endswith('/') or c.endswith(('.SF', '.RSA', '.DSA')) or c.endswith('module-info.class'):
                            continue
                        p = os.path.join(classes, c)
                        if not os.path.exists(p):
                            os.makedirs(os.path.dirname(p), exist_ok=True)
                            with open(p, 'wb') as o:
                                o.write(j.read(c))
os.makedirs(out, exist_ok=True)
open(stamp, 'w').write('\n'.join(names))
fresh_classes()
print(f'unpacked {len(names)} AARs')
