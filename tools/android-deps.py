#!/usr/bin/env python3
"""Writes the Android (AAR) part of pom.xml's dependencies as one flat list.

Gradle-made POMs of AARs name their AAR dependencies as jars and pin exact versions that
Maven Central does not always serve, which Maven cannot resolve. This walks the POMs of the
AARs that tools/android-deps.txt names, takes the newest version that any of them asks for
(or the nearest that Central serves), and writes every AAR of the closure between the
ANDROID-DEPS markers of pom.xml with its true type and no transitive dependencies of its own.
Plain jars that an AAR needs are listed too, and keep theirs. Run it after changing the list.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2'
here = os.path.dirname(os.path.abspath(__file__))
cache = {}

def fetch(path):
    if path not in cache:
        try:
            cache[path] = urllib.request.urlopen(f'{REPO}/{path}', timeout=60).read().decode('utf-8', 'replace')
        except Exception:
            cache[path] = None
    return cache[path]

def key(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r'[.-]', v)]

def served(g, a):
    x = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    return re.findall(r'<version>([^<]+)</version>', x) if x else []

def nearest(g, a, v):
    vs = served(g, a)
    if not vs or v in vs:
        return v if vs else None
    stable = [x for x in vs if not re.search(r'alpha|beta|rc|dev', x, re.I)] or vs
    same = [x for x in stable if key(x)[:2] == key(v)[:2]]
    pool = same or stable
    le = [x for x in pool if key(x) <= key(v)]
    return max(le, key=key) if le else min(pool, key=key)

def pom(g, a, v):
    x = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if not x:
        return None
    x = re.sub(r'\sxmlns="[^"]+"', '', x, count=1)
    return ET.fromstring(x.encode())

def deps_of(root):
    out = []
    for d in root.findall('./dependencies/dependency'):
        if (d.findtext('scope') or 'compile') not in ('compile', 'runtime') or d.findtext('optional') == 'true':
            continue
        v = (d.findtext('version') or '').strip('[]() ').split(',')[0]
        if not v or '$' in v:
            continue
        out.append((d.findtext('groupId'), d.findtext('artifactId'), v))
    return out

wanted = {}   # (g, a) -> version
kinds = {}    # (g, a) -> 'aar' | 'jar' | 'pom'
pinned = set()
queue = []
for line in open(os.path.join(here, 'android-deps.txt')):
    line = line.split('#')[0].strip()
    if line:
        g, a, v = line.split(':')[:3]
        wanted[(g, a)] = v; pinned.add((g, a)); queue.append((g, a))
seen = set()
while queue:
    g, a = queue.pop()
    v = wanted[(g, a)]
    r = nearest(g, a, v)
    if r is None:
        print('not served:', g, a, v, file=sys.stderr); kinds[(g, a)] = None; continue
    wanted[(g, a)] = v = r
    if (g, a, v) in seen:
        continue
    seen.add((g, a, v))
    root = pom(g, a, v)
    if root is None:
        kinds[(g, a)] = None; continue
    kind = root.findtext('packaging') or 'jar'
    if kind == 'pom' or kind == 'jar' and g.startswith(('androidx.', 'com.google.android')) and not fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"):
        kind = 'aar' if fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar") else 'pom'
    kinds[(g, a)] = kind
    if kind == 'jar' and not g.startswith('androidx.'):
        continue    # Maven resolves a plain jar's own dependencies
    extra = []
    if kind in ('pom', 'jar') and served(g, a + '-android'):
        extra.append((g, a + '-android', v))
    for dg, da, dv in deps_of(root) + extra:
        k = (dg, da)
        if k in pinned:
            continue
        if k not in wanted or key(dv) > key(wanted[k]):
            wanted[k] = dv; queue.append(k)

lines = []
for (g, a), v in sorted(wanted.items()):
    kind = kinds.get((g, a))
    if kind in (None, 'pom'):
        continue
    t = '<type>aar</type>' if kind == 'aar' else ''
    # A plain jar keeps its own dependencies, except one that names Play services as jars (they are AARs, listed here).
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if kind == 'aar' or g.startswith('androidx.') or a == 'kotlinx-coroutines-play-services' else ''
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{ex}</dependency>')
p = os.path.join(here, '..', 'pom.xml')
s = open(p).read()
s = re.sub(r'(<!-- ANDROID-DEPS -->\n).*?(\s*<!-- /ANDROID-DEPS -->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), s, flags=re.S)
open(p, 'w').write(s)
print(len(lines), 'Android dependencies written')
