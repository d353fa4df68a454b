#!/usr/bin/env bash
# Run by Maven (generate-sources). Builds what Gradle's Android plugin would:
# - target/src-main: the sources to compile (src/main/java less the files on holdout.txt, unless $1 is "no");
# - the AARs' classes.jar unpacked onto the class paths, their res/ made readable to Debian's aapt v1;
# - aapt: the resource APK, the AARs' R classes, and the properties Robolectric reads them through.
set -euo pipefail
holdout="${1:-yes}"
top=$(pwd)
t="${2:-$top/target}"
mkdir -p "$t"

# 1. Sources.
rm -rf "$t/src-main"
mkdir -p "$t/src-main"
cp -rs "$top/src/main/java/." "$t/src-main/"
if [ "$holdout" = "yes" ] && [ -f holdout.txt ]; then
  while read -r f; do
    case "$f" in ''|'#'*) ;; *) rm -f "$t/src-main/$f" ;; esac
  done < holdout.txt
fi

# 2. AARs, each once per clean build.
unpack() { # $1 aar folder, $2 classes folder, $3 prefix of the unpacked folders
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$t/aar/$3$(basename "$aar" .aar)"
    if [ -d "$d" ]; then continue; fi
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; fi
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=".."/> nor format= on android: attrs in styleables, nor API 31's lStar.
      find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#android:lStar#lStar#g'
    fi
  done
}
mkdir -p "$t/classes" "$t/test-classes" "$t/aar"
unpack "$t/aars/main" "$t/classes" ""
unpack "$t/aars/test" "$t/test-classes" "test-"

# 3. aapt.
res_args=(-S "$top/src/main/res")
pkgs=()
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$p")
  fi
done
rm -rf "$t/generated-sources/aapt"
mkdir -p "$t/generated-sources/aapt" "$t/android"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/android/resources.ap_" -J "$t/generated-sources/aapt" \
  --extra-packages "$extra" --output-text-symbols "$t/android"
# The app's own R is src/main/java/app/pdf/miraclescan/R.java.
rm -f "$t/generated-sources/aapt/app/pdf/miraclescan/R.java"
cp "$top/src/main/AndroidManifest.xml" "$t/android/AndroidManifest.xml"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$t/android/AndroidManifest.xml
android_resource_apk=$t/android/resources.ap_
android_custom_package=app.pdf.miraclescan
PROPS
