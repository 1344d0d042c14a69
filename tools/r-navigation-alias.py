#!/usr/bin/env python3
"""Add `R.navigation` (same ids as the R.xml entries that came from res/navigation) to the app's R.java.
usage: r-navigation-alias.py R.java NAME..."""
import re, sys
path, names = sys.argv[1], set(sys.argv[2:])
s = open(path, encoding='utf-8').read()
m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
fields = [l for l in m.group(1).splitlines() if re.search(r'\bint (\w+)=', l) and re.search(r'\bint (\w+)=', l).group(1) in names]
block = '    public static final class navigation {\n' + '\n'.join(fields) + '\n    }\n'
s = s[:m.start()] + block + '    ' + s[m.start():]
open(path, 'w', encoding='utf-8').write(s)
