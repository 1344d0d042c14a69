#!/usr/bin/env python3
"""Flat transitive closure of Gradle-published (Android/AndroidX/KMP) Maven dependencies.

usage: aar-closure.py g:a:v ... [=g:a:v (force version)] [!g:a (prune)]
Reads POMs from ~/.m2 and fetches missing ones with `mvn dependency:resolve` on a throw-away
pom (one run per round). Mediation: highest version wins, as in Gradle ([x,x] ranges read as x);
'=' pins a version like dependencyManagement. Kotlin-multiplatform roots whose main artifact
does not exist (e.g. koin-core) are replaced by their '-jvm' artifact. Prints <dependency>
elements (type aar where the POM says so, every one with a '*' exclusion) for pom.xml."""
import os, re, subprocess, sys, tempfile, zipfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def base(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
def vkey(v):
    out = [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]
    return out if re.search(r'(alpha|beta|rc|dev)', v, re.I) else out + [(1, -1, '')]
def clean(v):
    m = re.match(r'^[\[(]([^,\])]*)(,([^\])]*))?[\])]$', v.strip())
    return (m.group(1) or m.group(3)) if m else v.strip()
def mvn_resolve(items):  # items: (g, a, v, type)
    if not items: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v, t in items)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>""")
    subprocess.run(['mvn', '-q', '-B', '-fae', 'dependency:resolve', '-f', f'{d}/pom.xml'], capture_output=True, text=True)
def read(g, a, v):
    t = ET.parse(base(g, a, v) + '.pom').getroot()
    pk = t.findtext(f'{NS}packaging') or 'jar'
    props = {'project.version': v}
    for p in (t.find(f'{NS}properties') or []): props[p.tag[len(NS):]] = (p.text or '').strip()
    deps = []
    for d in t.findall(f'{NS}dependencies/{NS}dependency'):
        sc = d.findtext(f'{NS}scope') or 'compile'
        if sc in ('test', 'provided', 'system', 'import') or (d.findtext(f'{NS}optional') or '') == 'true': continue
        dg, da, dv = d.findtext(f'{NS}groupId'), d.findtext(f'{NS}artifactId'), d.findtext(f'{NS}version') or ''
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
        if not dv: print('NO VERSION', g, a, v, '->', dg, da, file=sys.stderr); continue
        deps.append((dg, da, clean(dv)))
    return pk, deps
def closure(roots, forced, prune, subst):
    chosen = dict(forced)
    while True:
        changed, seen, queue, info, edges = False, set(), [], {}, {}
        def visit(g, a, v, parent=None):
            nonlocal changed
            ga = f'{g}:{a}'
            if ga in prune: return
            if ga in subst: g, a = subst[ga].split(':'); ga = f'{g}:{a}'
            if parent: edges.setdefault(parent, []).append(ga)
            if ga not in forced and (ga not in chosen or vkey(v) > vkey(chosen[ga])): chosen[ga] = v; changed = True
            if ga not in seen: seen.add(ga); queue.append(ga)
        for r in roots: visit(*r)
        i = 0
        while i < len(queue):
            batch = queue[i:]; i = len(queue)
            need = [(*ga.split(':'), chosen[ga], 'pom') for ga in batch if not os.path.exists(base(*ga.split(':'), chosen[ga]) + '.pom')]
            mvn_resolve(need)
            for ga in batch:
                g, a = ga.split(':'); v = chosen[ga]
                if not os.path.exists(base(g, a, v) + '.pom'): print('MISSING POM', ga, v, file=sys.stderr); continue
                pk, deps = read(g, a, v); info[ga] = pk
                for d in deps: visit(*d, parent=ga)
        if not changed:
            order, done = [], set()   # dependents before their dependencies (resource overlay order)
            def dfs(n):
                if n in done: return
                done.add(n)
                for m in edges.get(n, []): dfs(m)
                order.append(n)
            for r in roots: dfs(subst.get(f'{r[0]}:{r[1]}', f'{r[0]}:{r[1]}'))
            return {ga: (chosen[ga], info.get(ga, 'jar')) for ga in reversed(order)}
def main():
    roots = [tuple(x.split(':')) for x in sys.argv[1:] if x[0] not in '=!']
    forced = {x[1:].rsplit(':', 1)[0]: x[1:].rsplit(':', 1)[1] for x in sys.argv[1:] if x[0] == '='}
    prune = {x[1:] for x in sys.argv[1:] if x[0] == '!'}
    subst = {}
    while True:
        res = closure(roots, forced, prune, subst)
        items = [(*ga.split(':'), v, pk if pk == 'aar' else 'jar') for ga, (v, pk) in res.items()]
        mvn_resolve([x for x in items if not os.path.exists(base(*x[:3]) + '.' + x[3])])
        def no_classes(f):  # a Kotlin-multiplatform root: metadata only, classes in a-jvm
            return not os.path.exists(f) or (f.endswith('.jar') and not any(n.endswith('.class') for n in zipfile.ZipFile(f).namelist()))
        missing = [(g, a, v) for g, a, v, t in items if no_classes(base(g, a, v) + '.' + t)]
        mvn_resolve([(g, a + '-jvm', v, 'pom') for g, a, v in missing if not os.path.exists(base(g, a + '-jvm', v) + '.pom')])
        new = {f'{g}:{a}': f'{g}:{a}-jvm' for g, a, v in missing if os.path.exists(base(g, a + '-jvm', v) + '.pom')}
        new = {k: w for k, w in new.items() if k not in subst}
        if not new: break
        print('KMP substitutions:', new, file=sys.stderr); subst.update(new)
        forced.update({w: forced[k] for k, w in new.items() if k in forced})
    for g, a, v, t in items:
        if not os.path.exists(base(g, a, v) + '.' + t): print('MISSING ARTIFACT', g, a, v, t, file=sys.stderr)
        tt = '<type>aar</type>' if t == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
main()
