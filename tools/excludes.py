#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and writes the others to build-excludes.txt.

  tools/excludes.py            try every file of src/main/java
  tools/excludes.py PATH...    try the files in build now, plus these (files or folders)
  tools/excludes.py --check    try the files in build now only

Compiles the files with kotlinc (Compose and parcelize plugins) and javac against the build's
class path, leaves out each file that has an error, and repeats until what is left compiles.
Where one class stands in several files (a redeclaration), the largest copy stays in the try.
Lines under a line `# by hand` in build-excludes.txt stay as they are and are never tried: the
tree's copies of library classes, and files that a kept class replaces (the README says why).
Run `mvn initialize generate-sources` first (AAR classes, R). Exits 0; prints what it left out.
"""
import glob, os, re, shutil, subprocess, sys

root = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
os.chdir(root)
SRC = 'src/main/java'
KOTLIN = '2.2.10'
M2 = os.path.expanduser('~/.m2/repository')
work = 'target/excludes'


def jar(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"


COMPILER = [jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KOTLIN), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KOTLIN),
            jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KOTLIN), jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KOTLIN),
            jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'), jar('org.jetbrains', 'annotations', '13.0'),
            jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10')]
if not all(os.path.exists(j) for j in COMPILER):
    subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:{KOTLIN}'], check=True)
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt', '-Dmdep.excludeTypes=aar',
                '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
android = [p for p in open('target/cp.txt').read().split(':') if 'android-all' in p]
CP = android + ['target/aar-classes'] + [p for p in open('target/cp.txt').read().split(':') if p not in android]

everything = sorted(os.path.relpath(p, SRC) for p in glob.glob(f'{SRC}/**/*', recursive=True)
                    if p.endswith(('.kt', '.java')))


lines_now = open('build-excludes.txt').read().split('\n') if os.path.exists('build-excludes.txt') else []
by_hand = lines_now[lines_now.index('# by hand'):] if '# by hand' in lines_now else []
by_hand = [l for l in by_hand if l.strip()]


def expand(pats):
    out = set()
    for p in pats:
        if p.endswith('/**'):
            out.update(f for f in everything if f.startswith(p[:-2]))
        elif not p.startswith('#'):
            out.add(p)
    return out


def current_excludes():
    return expand(l.strip() for l in lines_now if l.strip())


if len(sys.argv) > 1:
    extra = set()
    for a in sys.argv[1:]:
        if a == '--check':
            continue
        a = os.path.relpath(os.path.abspath(a), os.path.abspath(SRC)) if os.path.exists(a) else a
        extra.update(f for f in everything if f == a or f.startswith(a.rstrip('/') + '/'))
    trying = set(everything) - (current_excludes() - extra)
else:
    trying = set(everything)
trying -= expand(by_hand)

ERR = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(?:\d+:)? ?error: (.*)$', re.M)


def errors(out):
    found = {}
    for path, _, msg in ERR.findall(out):
        rel = os.path.relpath(os.path.abspath(path), os.path.abspath(SRC))
        if not rel.startswith('..'):
            found.setdefault(rel, []).append(msg)
    return found


def drop(found):
    """files to leave out: all with errors, but the largest of each redeclared set"""
    groups = {}
    for f, msgs in found.items():
        if all(re.match(r'(Redeclaration|Conflicting overloads|duplicate class|Classifier .* redeclared)', m, re.I) for m in msgs):
            for m in msgs:
                groups.setdefault(m, set()).add(f)
    keep = set()
    for fs in groups.values():
        keep.add(max(fs, key=lambda f: (os.path.getsize(f'{SRC}/{f}'), f)))
    out = set(found) - keep
    return out or set(found)


def kotlinc(files):
    shutil.rmtree(f'{work}/kotlin', ignore_errors=True)
    with open(f'{work}/kotlin.args', 'w') as a:
        a.write('-jvm-target 17 -no-stdlib -no-reflect -nowarn -Xsuppress-version-warnings\n')
        a.write(f'-Xplugin={root}/target/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar\n')
        a.write(f'-Xplugin={root}/target/kotlin-plugins/kotlin-parcelize-compiler.jar\n')
        a.write(f'-Xplugin={root}/target/kotlin-plugins/kotlin-serialization-compiler-plugin-embeddable.jar\n')
        a.write(f'-d {work}/kotlin\n-cp {":".join(CP)}\n')
        a.write('target/generated-sources/r\nstubs/src/main/java\n')
        for f in sorted(files):
            a.write(f'{SRC}/{f}\n')
    p = subprocess.run(['java', '-Xmx18g', '-Xss16m', '-cp', ':'.join(COMPILER), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        f'@{work}/kotlin.args'], capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def javac(files):
    shutil.rmtree(f'{work}/java', ignore_errors=True)
    os.makedirs(f'{work}/java')
    rs = glob.glob('target/generated-sources/r/**/*.java', recursive=True) + glob.glob('stubs/src/main/java/**/*.java', recursive=True)
    with open(f'{work}/java.args', 'w') as a:
        a.write(f'-d {work}/java\n-nowarn\n-Xmaxerrs 1000000\n-proc:none\n-encoding UTF-8\n--release 17\n')
        a.write(f'-cp {work}/kotlin:{":".join(CP)}\n')
        for f in rs:
            a.write(f + '\n')
        for f in sorted(files):
            if f.endswith('.java'):
                a.write(f'{SRC}/{f}\n')
    p = subprocess.run(['javac', '-J-Xmx12g', f'@{work}/java.args'], capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


os.makedirs(work, exist_ok=True)
for rnd in range(200):
    rc, out = kotlinc(trying)
    found = errors(out)
    if rc and not found:
        sys.exit('kotlinc failed without a file to blame:\n' + out[-5000:])
    if not found:
        rc, out = javac(trying)
        found = errors(out)
        if rc and not found:
            sys.exit('javac failed without a file to blame:\n' + out[-5000:])
        tool = 'javac'
    else:
        tool = 'kotlinc'
    if not found:
        break
    gone = drop(found)
    trying -= gone
    print(f'round {rnd}: {tool} left out {len(gone)}, {len(trying)} stay', flush=True)
    open(f'{work}/round{rnd}.log', 'w').write(out)

# write the list: whole folders where nothing of them stays
left = set(everything) - trying - expand(by_hand)
lines = []
def walk(d):
    files = [f for f in everything if f.startswith(d)]
    if files and all(f in left for f in files):
        lines.append(d + '**'); return
    subs = sorted({f[len(d):].split('/')[0] for f in files if '/' in f[len(d):]})
    for s in subs:
        walk(d + s + '/')
    lines.extend(sorted(f for f in files if '/' not in f[len(d):] and f in left))
walk('')
open('build-excludes.txt', 'w').write('\n'.join(lines + by_hand) + '\n')
print(f'{len(trying)} files compile; {len(left)} left out in {len(lines)} lines of build-excludes.txt')
