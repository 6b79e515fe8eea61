#!/usr/bin/env bash
# Unpack AARs copied by maven-dependency-plugin, put their classes on the class path
# (by unzipping classes.jar into target/classes or target/test-classes), and run
# Debian's aapt over app res + every AAR's res to get R.java (app + library packages)
# and the binary resources apk that Robolectric's BINARY resources mode reads.
# usage: android-res.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1
T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)

# unzip exits 11 when an archive has nothing left after -x (e.g. support-v4's empty classes.jar)
unz() { unzip -qq -o "$@" 2>/dev/null || [ $? -eq 11 ]; }

rm -rf "$T/aar" "$T/generated-sources/r" "$T/android"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/android" "$T/classes" "$T/test-classes"

res_args=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args+=(-A "$BASE/src/main/assets")
pkgs=()
for scope_dir in "$T"/aar-files/*/; do
  scope=$(basename "$scope_dir")                  # compile | runtime | test | provided
  classes_out="$T/classes"; [ "$scope" = test ] && classes_out="$T/test-classes"
  for f in "$scope_dir"*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$T/aar/$n"
    mkdir -p "$d"; unz "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unz "$d/classes.jar" -x 'META-INF/*' -d "$classes_out"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" -x 'META-INF/*' -d "$classes_out"; done
    [ "$scope" = test ] && continue
    # the AndroidX AARs that Firebase pulls in repeat the support libraries' resources in
    # other formats: their R comes from --extra-packages below, their res is left out
    [[ $n != androidx.* ]] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
    [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && asset_args+=(-A "$d/assets")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # generate <lib-package>.R only if the library's bytecode references it
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -f "$d/classes.jar" ] \
      && unzip -p "$d/classes.jar" | grep -caF "${p//.//}/R\$" > /dev/null && pkgs+=("$p")
  done
done
extra_args=()
[ ${#pkgs[@]} -gt 0 ] && extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

cp "$APP_MANIFEST" "$T/android/AndroidManifest.xml"
cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$APP_MANIFEST" -I "$FRAMEWORK"
     "${res_args[@]}" "${asset_args[@]}"
     -J "$T/generated-sources/r" "${extra_args[@]}"
     -F "$T/android/resources.ap_")
printf '%q ' "${cmd[@]}" > "$T/android/aapt-command.txt"
"${cmd[@]}"
# the app's own src/main/java holds com.dorneto.waa.Manifest (the permission names): drop aapt's copy
rm -f "$T/generated-sources/r/${APP_PKG//.//}/Manifest.java"
