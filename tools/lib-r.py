#!/usr/bin/env python3
"""Write R.java for each library package with only the symbols of that library's R.txt,
with the final values from the app's R.txt (aapt --output-text-symbols), as AGP does.
usage: lib-r.py APP_R_TXT OUT_DIR PKG=LIB_R_TXT ..."""
import os, sys, collections
def parse(path):
    d = collections.OrderedDict()
    for line in open(path, encoding='utf-8'):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4: d[(p[1], p[2])] = (p[0], p[3])
    return d
app = parse(sys.argv[1]); out = sys.argv[2]
for arg in sys.argv[3:]:
    pkg, rtxt = arg.split('=', 1)
    byType = collections.OrderedDict()
    for (typ, name), _ in parse(rtxt).items():
        if (typ, name) in app: byType.setdefault(typ, []).append((name,) + app[(typ, name)])
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, entries in byType.items():
            f.write(f'  public static final class {typ} {{\n')
            for name, jt, val in entries:
                f.write(f'    public static {"final " if jt == "int" else ""}{jt} {name} = {"new int[]" + val if jt == "int[]" else val};\n')
            f.write('  }\n')
        f.write('}\n')
