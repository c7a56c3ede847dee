#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (by extracting them into target/classes), and runs Debian's aapt (Android 10, aapt1) over the
# app's res/ plus every AAR's res/ to make R.java (all packages) and a resource APK for Robolectric.
#
# usage: android-res.sh <basedir> <build dir> <manifest> <extra app R packages, colon separated> <R packages to skip, colon separated>
set -euo pipefail
BASE=$1; BUILD=$2; MANIFEST=$3; EXTRA_APP_PKGS=${4:-}; SKIP_PKGS=${5:-}
AAR_FILES=$BUILD/aar-files      # filled by dependency:copy-dependencies (includeTypes=aar)
AAR_DIR=$BUILD/aar              # one folder per AAR
CLASSES=$BUILD/classes          # AAR classes go here so javac, kotlinc and surefire all see them
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

mkdir -p "$AAR_DIR" "$CLASSES" "$GEN"
shopt -s nullglob
# an AAR gone from the dependency set (version change): drop its folder, and every class extracted so far
for d in "$AAR_DIR"/*/; do
  if [ ! -f "$AAR_FILES/$(basename "$d").aar" ]; then
    echo "AAR set changed ($(basename "$d") gone): re-extracting all AAR classes"
    rm -rf "$d" "$CLASSES"; mkdir -p "$CLASSES"
  fi
done
# target/classes wiped (but not target/aar)? then extract every AAR's classes again
[ -f "$CLASSES/.aar-classes" ] || rm -f "$AAR_DIR"/*/.done
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$AAR_DIR/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; extract "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$CLASSES"
    done
    touch "$d/.done"
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
touch "$CLASSES/.aar-classes"

# ---- resources
res_args=()
[ -d "$BASE/src/main/res" ] && res_args+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && res_args+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$AAR_DIR"/*/; do
  m=$d/AndroidManifest.xml
  [ -f "$m" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "${d%/}/res"); fi
  # an R class is only wanted for a library that has resources (R.txt not empty)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
IFS=: read -r -a extra <<< "$EXTRA_APP_PKGS"
IFS=: read -r -a skip <<< "$SKIP_PKGS"
all=()
for p in "${pkgs[@]}" "${extra[@]}"; do
  [ -z "$p" ] && continue
  keep=1; for s in "${skip[@]}"; do [ "$p" = "$s" ] && keep=0; done
  [ $keep = 1 ] && all+=("$p")
done
extra_list=$(printf '%s\n' "${all[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra_list" \
  --output-text-symbols "$BUILD" \
  -F "$APK"
set +x
# skipped packages (e.g. one whose R.java is checked in) must not be generated
for s in "${skip[@]}"; do [ -n "$s" ] && rm -rf "$GEN/${s//.//}/R.java"; done
echo "R classes: $(find "$GEN" -name R.java | wc -l); resource apk: $APK"

# ---- kotlinx.android.synthetic.main.<layout>[.view] properties (stand-in for the removed compiler plugin)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
SYN=$BUILD/generated-sources/synthetic
rm -rf "$SYN"
java "$(dirname "$0")/SyntheticGen.java" "$BASE/src/main/res" "$SYN" "$APP_PKG" "$BUILD/app-src"
