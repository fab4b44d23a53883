#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
# maven-dependency-plugin:build-classpath has already written the AAR paths (in ~/.m2) to
# target/aars/main.txt (compile+runtime scope) and target/aars/test.txt (test-only), ':'-separated.
#  1. explodes each AAR into target/aars/exploded/<name>/, patches its res/ for aapt v1, and unzips its
#     classes.jar (+ libs/*.jar) into target/classes (test-only AARs: into target/test-classes)
#  2. runs aapt (v1) once: R.java for the app + every library package that has resources, and the
#     binary resources apk (with src/main/assets and AAR assets: Robolectric 4.18.1 reads assets from that apk)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Usage: android-resources.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
shopt -s inherit_errexit   # also fail inside $(explode ...)
base=$1 target=$2 framework=$3
app_package=com.rensatra.core.manager
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/r
apk=$target/android/resources.ap_

for tool in aapt unzip perl; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$gen" "$target/aars/exploded"
mkdir -p "$gen" "${apk%/*}" "$target/classes" "$target/test-classes/com/android/tools"

# explode one .aar; unzip its jars into a classes directory; print the exploded directory
explode() {
  local file=$1 out=$2 dir jar
  dir=$target/aars/exploded/$(basename "$file" .aar)
  mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects some AAPT2-era resources; rewrite them:
    #  <id name="x"/>  ->  <item type="id" name="x"/>           ("Found tag id where item is expected")
    #  <attr format=".." name="android:x"/> in a styleable -> no format  ("Attribute "android:alpha" has already been defined")
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    ' {} +
    #  "@id/x" used before the file's own "@+id/x" -> "@+id/x"       ("No resource found that matches the given name")
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  fi
  # keep META-INF/*.kotlin_module (kotlinc needs it for top-level functions); drop the jar manifest
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null   # "caution: excluded filename not matched" is fine
  done
  echo "$dir"
}

aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }

res_args=(-S "$base/src/main/res")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
packages=()
while read -r file; do
  aar=$(explode "$file" "$target/classes")
  # only libraries with resources need an R class; its package is <manifest package="..."> of the AAR
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$aar/assets" ] && [ -n "$(ls -A "$aar/assets")" ]; then asset_args+=(-A "$aar/assets"); fi
done < <(aars "$target/aars/main.txt")
while read -r file; do
  explode "$file" "$target/test-classes" >/dev/null
done < <(aars "$target/aars/test.txt")

# -S order = priority: the app first, then the libraries; --auto-add-overlay lets later dirs add resources
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  --extra-packages "$extra" \
  -M "$manifest" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$framework" \
  -J "$gen" -F "$apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_package
EOF
echo "android-resources: ${#packages[@]} library R classes, $apk"
