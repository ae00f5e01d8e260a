#!/bin/sh
# Called by exec-maven-plugin (phase generate-sources) after maven-dependency-plugin has copied
# the .aar files of the dependency tree into <build>/aars/main and <build>/aars/test.
#  1. explodes each .aar and extracts its classes.jar and libs/*.jar into <build>/classes (main)
#     or <build>/test-classes (test). appcompat's package-private AlertController and its
#     AlertDialog (which needs that AlertController) are left out: the same-named stand-ins in
#     stubs/java take their place.
#  2. runs Debian's aapt on the app's res/ + assets/ and every main AAR's res/ against the
#     framework-res.apk, writing R.java for the app and the libraries that read their own R,
#     plus <build>/app-res.apk that Robolectric loads.
# Usage: android-prep.sh <project basedir> <build dir>
set -eu
BASE=$1
OUT=$2
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/aapt
mkdir -p "$OUT/native"

explode() { # <dir holding *.aar> <classes output dir>
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=${aar%.aar}
        rm -rf "$d"
        mkdir -p "$d"
        unzip -q -o "$aar" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
        done
    done
}
explode "$OUT/aars/main" "$OUT/classes"
explode "$OUT/aars/test" "$OUT/test-classes"
rm -f "$OUT"/classes/androidx/appcompat/app/AlertController*.class "$OUT"/classes/androidx/appcompat/app/AlertDialog*.class

# The first -S wins, so the app's own res/ goes first.
set -- -S "$BASE/src/main/res"
EXTRA=""
for d in "$OUT"/aars/main/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        set -- "$@" -S "$d/res"
    fi
    [ -f "$d/AndroidManifest.xml" ] && [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case ":$EXTRA:" in *":$pkg:"*) continue ;; esac
    if unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\$"; then
        EXTRA="$EXTRA${EXTRA:+:}$pkg"
    fi
done

rm -rf "$GEN"
mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK" \
    "$@" \
    -A "$BASE/src/main/assets" \
    -J "$GEN" \
    -F "$OUT/app-res.apk" \
    ${EXTRA:+--extra-packages "$EXTRA"}
