#!/usr/bin/env bash
# Prepare an Android app for a plain Maven build (run by Maven in generate-sources).
#  1. unpack every AAR listed (in dependency order) in target/aar-main.txt / target/aar-test.txt
#     (written by maven-dependency-plugin:build-classpath), and unzip their classes.jar and libs/*.jar
#     into target/classes (main) or target/test-classes (test-only, e.g. androidx.test:monitor);
#  2. compile the app's res/ with the res/ of every AAR with aapt (v1, Debian) into
#     target/resources.ap_ and R.java: the app's R goes to target/generated-sources/r (compiled
#     with the app's sources), the R of each library package is compiled here straight into target/classes;
#  3. write com/android/tools/test_config.properties for Robolectric;
#  4. unshade the kotlin-android-extensions compiler plugin for kotlin-maven-plugin's kotlinc (tools/unshade-jar.py).
# usage: android-prep.sh <basedir> <framework-res.apk (aapt -I)> <app package>
set -euo pipefail
B=$1; FRAMEWORK=$2; APP_PKG=$3
T=$B/target; AARS=$T/aars
MANIFEST=$B/src/main/AndroidManifest.xml; RES=$B/src/main/res; ASSETS=$T/assets
mkdir -p "$AARS" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
# assets: the app's own (src/main/assets), the generated ones (target/generated-assets: the license plugin's list of the
# libraries and their licences) and each AAR's (threetenabp's time-zone data)
rm -rf "$ASSETS"; mkdir -p "$ASSETS"; [ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$ASSETS/"
[ -d "$T/generated-assets" ] && cp -r "$T/generated-assets/." "$ASSETS/"
res_args=(); pkgs=()   # pkgs: PACKAGE=path/to/R.txt of each AAR with resources
unpack() { # $1 = .aar path, $2 = where its classes go
  local aar=$1 dest=$2 d j pkg
  d=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    [ -d "$d/res" ] && python3 "$(dirname "$0")/aapt1-compat.py" "$d/res"
    touch "$d/.stamp"
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg=$d/R.txt")
  fi
  return 0
}
IFS=: read -r -a main_aars < <(tr -d '\n' < "$T/aar-main.txt"; echo)
IFS=: read -r -a test_aars < <(tr -d '\n' < "$T/aar-test.txt"; echo)
for a in "${main_aars[@]}"; do [ -n "$a" ] && unpack "$a" "$T/classes"; done
for a in "${test_aars[@]}"; do
  [ -z "$a" ] && continue
  case ":$(tr -d '\n' < "$T/aar-main.txt"):" in *":$a:"*) continue;; esac
  unpack "$a" "$T/test-classes"
done

rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF" 2>/dev/null || true
# the test-only AARs' Kotlin module files are of a newer Kotlin than kotlinc 1.7 reads (androidx.test:monitor)
rm -f "$T/test-classes/META-INF/"*.kotlin_module

# aapt: the app's res first (it wins), then the AARs' res in dependency order (dependents first)
stamp=$T/aapt.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$RES" "$MANIFEST" "$T/aar-main.txt" "$T/generated-assets" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$T/generated-sources/r" "$T/r-libs" "$T/res-app"; mkdir -p "$T/generated-sources/r" "$T/r-libs"
  # the app's res, staged: res/navigation -> res/xml (aapt v1 has no navigation type)
  cp -r "$RES" "$T/res-app"
  nav=$(find "$T/res-app" -path '*/navigation*/*.xml' -printf '%f\n' | sed 's/\.xml$//' | sort -u)
  python3 "$(dirname "$0")/aapt1-compat.py" "$T/res-app" --navigation-to-xml
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$T/res-app" "${res_args[@]}" -A "$ASSETS" -I "$FRAMEWORK" \
    --custom-package "$APP_PKG" -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T"
  [ -n "$nav" ] && python3 "$(dirname "$0")/r-navigation-alias.py" "$T/generated-sources/r/${APP_PKG//./\/}/R.java" $nav
  # the R of each library package: only its own R.txt symbols, with the app's final ids,
  # compiled here straight into target/classes (kotlinc never sees these sources)
  python3 "$(dirname "$0")/lib-r.py" "$T/R.txt" "$T/r-libs" "${pkgs[@]}"
  find "$T/r-libs" -name R.java > "$T/r-libs.txt"
  javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$T/r-libs.txt" 2> "$T/r-libs.log" || { cat "$T/r-libs.log"; exit 1; }
  touch "$stamp"
fi
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$T/res-app
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS

python3 "$(dirname "$0")/unshade-jar.py" "$T/kotlin-android-extensions.jar" "$T/kotlin-android-extensions-unshaded.jar"
