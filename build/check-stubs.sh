#!/bin/bash
# Compiles stubs/java on its own against the libraries (what the Maven build does with it), fast.
# Usage: build/check-stubs.sh [out-dir]
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=${1:-$(mktemp -d)}
mkdir -p "$OUT"
CP=$(tr ':' '\n' < "$ROOT/target/cp.txt" | grep -v '\.aar$' | paste -sd:):$ROOT/target/classes
find "$ROOT/stubs/java" -name '*.java' > "$OUT/stubs.args"
[ -s "$OUT/stubs.args" ] || { echo "no stubs"; exit 0; }
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 500 -d "$OUT" -cp "$CP" @"$OUT/stubs.args" && echo "stubs compile: $(wc -l < "$OUT/stubs.args") files"
