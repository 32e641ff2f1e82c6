#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes on the class path
# (target/classes, target/test-classes for the test AARs) and runs Debian's aapt once over the
# app's and the AARs' resources: it writes R.java for the app and every library package, and the
# resource apk that Robolectric reads (target/app-res.apk).
set -e
T=$1
FRAMEWORK=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
APP_RES=$ROOT/src/main/res
MANIFEST=$ROOT/src/main/AndroidManifest.xml
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() {  # aar file, class folder, unpack folder
  local name dir
  name=$(basename "$1" .aar)
  dir=$3/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  fi
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
for f in "$T"/aars/*.aar; do unpack "$f" "$T/classes" "$T/aar"; done
for f in "$T"/test-aars/*.aar; do [ -f "$f" ] && unpack "$f" "$T/test-classes" "$T/test-aar"; done

STAMP=$T/app-res.apk
if [ -f "$STAMP" ] && [ -z "$(find "$APP_RES" "$MANIFEST" "$ROOT/src/main/assets" "$T/aars" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  exit 0
fi
RES_ARGS=(-S "$APP_RES")
PACKAGES=()
for f in "$T"/aars/*.aar; do
  dir=$T/aar/$(basename "$f" .aar)
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -J "$T/generated-sources/r" -F "$T/app-res.apk"
# javadoc makes the R files large and slow to compile
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
