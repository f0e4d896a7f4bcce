#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every AAR of the dependency graph into target/aar-files/{main,test}/.
#  1. explodes each AAR into target/aar/<groupId.artifactId>/
#  2. extracts its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#     so javac and surefire see the classes without any extra classpath entry
#  3. runs aapt over src/main/res + every AAR's res/ -> R.java for the app package and for every
#     library package (final ints), and target/resources.ap_ for Robolectric
# usage: android-prep.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
AAPT=${AAPT:-aapt}
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
ex=$target/aar; gen=$target/generated-sources/aapt; assets=$target/merged-assets
rm -rf "$ex" "$gen" "$assets"
mkdir -p "$ex" "$gen" "$assets" "$target/classes" "$target/test-classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "framework-res.apk not found at $fw" >&2; exit 1; }

res_args=(-S "$base/src/main/res")
declare -A seen_pkg=(["$app_pkg"]=1)
pkgs=()
lib_assets=()
for scope in main test; do
  for aar in "$target/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # a test-scope copy of a main AAR: already handled
    if [ "$scope" = test ] && [ -e "$target/aar-files/main/$name.aar" ]; then continue; fi
    d=$ex/$name; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-only syntax that aapt (v1) rejects, rewritten to its aapt v1 equivalent:
      #  <id name="x"/>  ->  <item type="id" name="x"/>
      #  <attr format="float" name="android:alpha"/> inside declare-styleable -> <attr name="android:alpha"/>
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      #  forward references "@id/x" before the "@+id/x" that defines x (aapt2 allows it) -> "@+id/x"
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && lib_assets+=("$d/assets")
    # an R class is needed for every library whose code may reference R (non-empty R.txt)
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$pkg" ] && [ -z "${seen_pkg[$pkg]:-}" ]; then seen_pkg[$pkg]=1; pkgs+=("$pkg"); fi
    fi
  done
done

# merged assets: libraries first, the app's own assets win
for a in "${lib_assets[@]}" "$base/src/main/assets"; do
  [ -d "$a" ] && cp -r "$a"/. "$assets"/
done

extra=$(IFS=:; echo "${pkgs[*]}")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -A "$assets" \
  -I "$fw" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
