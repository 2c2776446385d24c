#!/usr/bin/env bash
# Prepares the Android parts of the Maven build: unpacks the AARs that Maven resolved, puts their
# classes on the class paths, makes R with Debian's aapt against framework-res.apk and writes
# Robolectric's test_config.properties.
# Usage: android-prep.sh BASEDIR BUILD_DIR PACKAGE
set -euo pipefail
base=$1
build=$2
pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$build/aar" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
IFS=: read -r -a main_aars < "$build/aar-main.txt" || true
IFS=: read -r -a all_aars < "$build/aar-all.txt" || true

is_main() {
    local a
    for a in "${main_aars[@]}"; do [ "$a" = "$1" ] && return 0; done
    return 1
}

res_dirs=()
packages=()
for aar in "${all_aars[@]}"; do
    [ -n "$aar" ] || continue
    dir="$build/aar/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.unpacked-aapt1" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt v1 does not read three aapt2-era forms; rewrite them.
            find "$dir/res" -name '*.xml' -path '*/values*' -exec \
                sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
                       -e 's|<attr format="[^"]*" name="android:\([^"]*\)"/>|<attr name="android:\1"/>|g' {} +
            find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        fi
        touch "$dir/.unpacked-aapt1"
    fi
    if is_main "$aar"; then target="$build/classes"; else target="$build/test-classes"; fi
    if [ ! -f "$dir/.classes-copied" ]; then
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'module-info.class' 'META-INF/*' -d "$target"
        done
        touch "$dir/.classes-copied"
    fi
    if is_main "$aar"; then
        [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
    -I "$framework" -J "$build/generated-sources/r" --custom-package "$pkg" \
    --extra-packages "$extra" -F "$build/resources.ap_"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=$pkg
EOF
