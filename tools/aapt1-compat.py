#!/usr/bin/env python3
"""Rewrite an AAR's res/ (in place) so that aapt v1 accepts what aapt2 wrote:
 - <id name="x"/>                  -> <item type="id" name="x"/>
 - <attr name="android:x" format="f"/> in a styleable -> <attr name="android:x"/>
 - ="@id/x" in layouts and other XML files -> ="@+id/x"
 - (app res, --navigation-to-xml) res/navigation*/ -> res/xml*/ and @navigation/ -> @xml/, since aapt v1
   knows no navigation type; tools/r-navigation-alias.py then adds R.navigation to the app's R.java
usage: aapt1-compat.py RES_DIR [--navigation-to-xml]"""
import os, re, sys
res = sys.argv[1]
if '--navigation-to-xml' in sys.argv:
    for dn in sorted(os.listdir(res)):
        if dn == 'navigation' or dn.startswith('navigation-'):
            xd = os.path.join(res, 'xml' + dn[len('navigation'):]); os.makedirs(xd, exist_ok=True)
            for f in os.listdir(os.path.join(res, dn)):
                if os.path.exists(os.path.join(xd, f)): sys.exit(f'res/{dn}/{f} clashes with an xml resource')
                os.rename(os.path.join(res, dn, f), os.path.join(xd, f))
            os.rmdir(os.path.join(res, dn))
files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
for f in files:
    s = open(f, encoding='utf-8').read(); o = s
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        # a format on a framework attr reads as a redefinition to aapt v1
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
    else:
        # aapt v1 wants an id defined before it is named: @+id defines it where missing
        s = re.sub(r'="@id/', '="@+id/', s)
    if '--navigation-to-xml' in sys.argv:
        s = s.replace('@navigation/', '@xml/')
    if s != o: open(f, 'w', encoding='utf-8').write(s)
