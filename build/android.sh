#!/usr/bin/env bash
# Run by the pom in generate-sources, after the AARs are copied to target/aar/{main,test}:
# unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes),
# links src/main/res with every AAR's res/ through Debian's aapt (R sources and a resource APK),
# and writes the test_config.properties that tells Robolectric where the app's resources are.
set -euo pipefail
root=$(pwd)
target=$root/target
work=$target/aar/unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # $1 aar, $2 classes dir; prints the unpacked folder
    local dir=$work/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    echo "$dir"
}

res_args=() packages=()
for aar in "$target"/aar/main/*.aar; do
    dir=$(unpack "$aar" "$target/classes")
    if [ -d "$dir/res" ]; then
        # aapt1 does not take some aapt2 syntax: rewrite it in the unpacked copy.
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' \
            -e '/<attr[^>]*name="android:/s/ format="[^"]*"//g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt's -A refuses non-ASCII asset names (json/围棋教程.json), and Robolectric reads a name as
# UTF-8 only when its zip entry is flagged so: jar adds the assets with that flag.
jar --update --no-manifest --file "$target/resources.ap_" -C src/main assets

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=fennevex.vnhaos.vnasda
EOF
