#!/usr/bin/env python3
"""Links the app's resources with aapt and writes R for every package that needs one.

Run by the build (generate-sources) as: resources.py TARGET_DIR. It
 1. copies each unpacked AAR's res/ (TARGET/aars/*/res) into TARGET/aar-res/, rewritten so
    that Debian's aapt, which knows framework-res 29, reads it (see fix_values / fix_xml);
 2. runs aapt package with src/main/res first, then the AARs' res, against framework-res.apk,
    giving TARGET/resources.ap_ and R.java for the app's package;
 3. writes an R for every AAR's package (the names of its R.txt) and for every package of ours
    whose files use an R (the names that they use), with the app's values: full copies of the
    app's R for some 290 packages would be 800 MB of source;
 4. writes com/android/tools/test_config.properties, by which Robolectric finds them.
"""
import glob, os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
root = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target'))
main = os.path.join(root, 'src', 'main')
manifest = os.path.join(main, 'AndroidManifest.xml')
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


KNOWN = framework_attrs()


def unknown(name):
    return name not in KNOWN


MACROS = {}


def macros(text):
    for k, v in MACROS.items():
        text = text.replace('@macro/' + k + '"', v + '"').replace('@macro/' + k + '<', v + '<')
    return text


def fix_xml(text):
    # android:* attributes that framework-res 29 lacks, and forward @id references
    text = macros(text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    return text.replace('"@id/', '"@+id/')


def fix_values(text):
    text = macros(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # style items and styleable attrs for android: attributes that framework-res 29 lacks
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen or name.startswith('android:') and unknown(name[8:]):
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        body = re.sub(r'\s*<attr\b[^>]*?/>|\s*<attr\b[^>]*?>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def copy_res(src, dst):
    for d in sorted(os.listdir(src)):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, d, f), encoding='utf-8').read()))
    for d in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = fix_values(text) if d.startswith('values') else fix_xml(text)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)


def our_r_uses(uses):
    """Adds to uses (package -> {(type, name)}) the R names that our files use, under the R they import."""
    ref = re.compile(r'(?<![\w.])R\.(\w+)\.(\w+)')
    for dirpath, _, files in os.walk(os.path.join(main, 'java')):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read()
            imp = re.search(r'^import ([\w.]+)\.R;?\s*$', text, re.M)
            pkg = re.search(r'^package ([\w.]+)', text, re.M)
            owner = imp.group(1) if imp else pkg.group(1) if pkg else None
            names = set(ref.findall(text))
            if owner and (imp or names):
                uses.setdefault(owner, set()).update(names)
            # import x.R as Alias, and x.R.type.name written out
            for m in re.finditer(r'^import ([\w.]+)\.R as (\w+)\s*$', text, re.M):
                uses.setdefault(m.group(1), set()).update(
                    re.findall(r'(?<![\w.])' + m.group(2) + r'\.(\w+)\.(\w+)', text))
            for m in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)R\.(\w+)\.(\w+)', text):
                if m.group(1) != 'android.':
                    uses.setdefault(m.group(1)[:-1], set()).add((m.group(2), m.group(3)))


def parse_r(path):
    """type -> {name: (java type, value)} of an aapt R.java"""
    out, text = {}, open(path).read()
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields = out.setdefault(cls.group(1), {})
        for m in re.finditer(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', cls.group(2)):
            fields[m.group(2)] = (m.group(1), ' '.join(m.group(3).split()))
    return out


def write_r(gen, package, names, values):
    body = []
    for t in sorted({t for t, _ in names}):
        fields = [(n, values[t][n]) for tt, n in sorted(names) if tt == t and n in values.get(t, {})]
        if fields:
            body.append(f'    public static final class {t} {{\n' + ''.join(
                f'        public static final {jt} {n} = {v};\n' for n, (jt, v) in fields) + '    }\n')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n' + ''.join(body) + '}\n')


def add_framework_attrs(values, uses):
    """Library code reads styleable indexes of android: attributes that framework-res 29 lacks
    (android:lStar); those go back into their styleables with the ids of the runtime's android.R."""
    st = values.get('styleable', {})
    arrays = sorted((n for n, (t, _) in st.items() if t == 'int[]'), key=len, reverse=True)
    owner = lambda f: next((a for a in arrays if f.startswith(a + '_')), None)
    wanted = {n for names in uses.values() for t, n in names if t == 'styleable' and '_android_' in n and n not in st}
    ids = {}
    for f in wanted:
        arr = owner(f)
        if arr is None or not f.startswith(arr + '_android_'):
            continue
        if not ids:
            jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))[0]
            out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
            ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (\d+);', out)}
        name = f[len(arr) + 9:]
        if name not in ids:
            continue
        old = [int(x, 0) for x in st[arr][1].strip('{} ').split(',') if x.strip()]
        mine = {n: old[int(v)] for n, (t, v) in st.items() if t == 'int' and owner(n) == arr}
        mine[f] = ids[name]
        new = sorted(set(old) | {ids[name]})
        st[arr] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in new) + ' }')
        for n, i in mine.items():
            st[n] = ('int', str(new.index(i)))


def main_():
    aars = os.path.join(target, 'aars')
    out_res = os.path.join(target, 'aar-res')
    shutil.rmtree(out_res, ignore_errors=True)
    res_dirs, uses = [os.path.join(main, 'res')], {}
    for a in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        m = os.path.join(aars, a, 'AndroidManifest.xml')
        if os.path.exists(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
            rtxt = os.path.join(aars, a, 'R.txt')
            if p and os.path.exists(rtxt):
                uses.setdefault(p.group(1), set()).update(
                    tuple(l.split()[1:3]) for l in open(rtxt) if len(l.split()) > 2)
        r = os.path.join(aars, a, 'res')
        if os.path.isdir(r) and os.listdir(r):
            copy_res(r, os.path.join(out_res, a))
            res_dirs.append(os.path.join(out_res, a))
    our_r_uses(uses)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', apk]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(main, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stderr[-20000:])
        sys.exit('aapt failed')
    values = parse_r(os.path.join(gen, *app_package.split('.'), 'R.java'))
    add_framework_attrs(values, uses)
    for package, names in uses.items():
        if package != app_package:
            write_r(gen, package, names, values)
    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                f'android_merged_assets={assets}\nandroid_custom_package={app_package}\n')
    print(f'aapt: {len(res_dirs)} res folders, R for {len(uses)} packages')


main_()
