#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources):
#  1. copies src/main/java to target/build-src, less the files listed in build/excluded-sources.txt
#  2. unpacks each AAR's classes onto the class path (test-only AARs to target/aar-test-classes)
#  3. runs Debian's aapt: R.java for the app and each library package, the resource package and
#     Robolectric's com/android/tools/test_config.properties
set -euo pipefail
BASE=${1:-.}; OUT=${2:-$BASE/target}; CLASSES=${3:-$OUT/classes}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. sources
SRC=$OUT/build-src
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
n=0
while IFS= read -r line; do
  f=${line%%[[:space:]]*}
  case "$f" in ''|'#'*) continue;; esac
  rm -f "$SRC/$f"; n=$((n + 1))
done < "$BASE/build/excluded-sources.txt"
echo "android-prep: $n first-commit source files left out of the build (build/excluded-sources.txt)"

# 2. AAR classes
AARS=$OUT/aar; TEST_CLASSES=$OUT/aar-test-classes; GEN=$OUT/generated-sources/r
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES"
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    # aapt v1 vs AAPT2-era AAR resources
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -type f -print0 2>/dev/null | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
    # res dirs qualified -v30 and up need API 30+ framework resources
    [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    # forward "@id/x" refs -> "@+id/x"
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -not -path '*/values*' -type f -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  fi
  dest=$CLASSES
  case "$(basename "$f")" in androidx.test*) dest=$TEST_CLASSES;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
done

# 3. resources
rm -rf "$GEN"; mkdir -p "$GEN"
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=(); ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  # the old support library's resources (com.android.support, android.arch) clash with AndroidX's: classes only
  case "$(basename "$d")" in androidx.test*|com.android.support.*|android.arch.*) continue;; esac
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
done
# packages whose R the project's own code reads, beside the libraries'
while IFS= read -r p; do case "$p" in ''|'#'*) ;; *) PKGS+=("$p");; esac; done < "$BASE/build/extra-r-packages.txt"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" ${EXTRA:+--extra-packages "$EXTRA"} -J "$GEN" -F "$OUT/resources.ap_"
# the first commit holds its own R for this package
rm -rf "$GEN/com/solravia"
CFG=$OUT/generated-test-resources/robolectric/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<P
android_merged_manifest=$(cd "$BASE" && pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$OUT" && pwd)/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
P
echo "android-prep: aapt made R for ${#PKGS[@]} packages from $(( ${#RES_ARGS[@]} / 2 )) res dirs"
