#!/usr/bin/env python3
"""kotlin-android-extensions is published for the shaded kotlin-compiler-embeddable (Gradle's), while
kotlin-maven-plugin runs the unshaded kotlin-compiler: rewrite the class files' references
org/jetbrains/kotlin/com/intellij/ -> com/intellij/ so that kotlinc can load it with -Xplugin.
usage: unshade-jar.py IN.jar OUT.jar"""
import struct, sys, zipfile
OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def unshade(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln].replace(OLD, NEW)
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s); i += 3 + ln
        else:
            out.append(data[i:i + 1 + SIZES[tag]]); i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)
with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        zout.writestr(item, unshade(data) if item.filename.endswith('.class') else data)
