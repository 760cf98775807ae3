#!/usr/bin/env bash
# Build step (generate-sources): copies the sources that are in the build, unpacks the AARs
# that Maven copied, generates R with aapt and writes the resource apk that Robolectric reads.
# Usage: android-resources.sh <build dir> "<excluded sources, relative to src/main/java>"
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1
excluded=${2:-}
framework=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java less the files not yet in the build.
rm -rf "$out/main-src"
cp -r src/main/java "$out/main-src"
for f in $excluded; do rm -f "$out/main-src/$f"; done

# AARs: classes into the class path, res for aapt.
unpack() { # <aar dir> <classes dir> <skip-list dir or empty>
  local dir=$1 classes=$2 skip=$3
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    [ -n "$skip" ] && [ -e "$skip/$name.aar" ] && continue
    local x="$out/aar-unpacked/$name"
    if [ ! -d "$x" ]; then
      mkdir -p "$x" && unzip -qo "$aar" -d "$x"
      # aapt v1 reads the framework of API 29: drop what it does not know.
      rm -rf "$x"/res/*-v3[0-9]*
      for f in "$x"/res/values*/*.xml; do
        [ -e "$f" ] || continue
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /name="android:lStar"/d' "$f"
        perl -0pi -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:)#<attr $1#g' "$f"
      done
    fi
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$x/res" ] && [ -z "$skip" ]; then
      res_dirs+=(-S "$x/res")
      local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
}
res_dirs=() packages=()
unpack "$out/aars/main" "$out/classes" ""
unpack "$out/aars/test" "$out/test-classes" "$out/aars/main"
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

gen="$out/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]:-}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" ${extra:+--extra-packages "$extra"} "${assets[@]}" \
  -J "$gen" -F "$out/resources.ap_"

# Robolectric's binary resource mode reads this from the test class path.
mkdir -p "$out/test-classes/com/android/tools"
abs=$(cd "$out" && pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$abs/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melbeto.musicmixer.djmixer
EOF
