#!/usr/bin/env python3
"""The whole-tree check: compiles src/main/java, src/pending/java and stubs/java together (kotlinc,
then javac), without stopping at the first failure, and prints the Kotlin and Java error counts in
total and by the part that ../shared/inventory/partition.tsv gives the missing name (by top-level
package where it names none), and the number of first-commit files in the build.

  python3 build/whole-tree-check.py            the counts
  python3 build/whole-tree-check.py --list     also every error line (to target/wtc/errors.txt)
  python3 build/whole-tree-check.py --settle   moves (git mv) every pending file that compiles,
                                               with all it uses, into src/main/java

It needs `mvn generate-sources` to have run once (R classes, unpacked AARs, target/cp.txt).
"""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN, PENDING, STUBS = (os.path.join(ROOT, p) for p in ("src/main/java", "src/pending/java", "stubs/java"))
RGEN = os.path.join(ROOT, "target/generated-sources/r")
OUT = os.environ.get("WTC_OUT", os.path.join(ROOT, "target/wtc"))
M2 = os.path.expanduser("~/.m2/repository")
KOTLINC_JARS = ["org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar",
                "org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar",
                "org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar",
                "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
                "org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar",
                "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
                "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
                "org/jetbrains/annotations/13.0/annotations-13.0.jar"]


def out_of_build():
    """First-commit files that stay out for good (build/out-of-build.txt says which and why)."""
    with open(os.path.join(ROOT, "build/out-of-build.txt")) as f:
        return {os.path.join(PENDING, l.split("\t")[0]) for l in f if l.strip() and not l.startswith("#")}


def sources(*roots):
    found, skip = [], out_of_build()
    for root in roots:
        for dirpath, _, names in os.walk(root):
            found += [os.path.join(dirpath, n) for n in names if n.endswith((".java", ".kt"))]
    return sorted(f for f in found if f not in skip)


def classpath():
    with open(os.path.join(ROOT, "target/cp.txt")) as f:
        jars = [j for j in f.read().strip().split(":") if not j.endswith(".aar")]
    return ":".join(jars + [os.path.join(ROOT, "target/classes")])


def run_kotlinc(files, out):
    kt = [f for f in files if f.endswith(".kt")]
    if not kt:
        return []
    java = [f for f in files if f.endswith(".java")]
    with open(os.path.join(OUT, "kotlinc.args"), "w") as f:
        f.write("\n".join(['-cp', classpath(), '-d', out, '-jvm-target', '17', '-nowarn', '-no-reflect',
                           '-no-stdlib', '-Xjvm-default=all-compatibility', '-Xsuppress-missing-builtins-error']
                          + kt + java))
    cmd = ["java", "-Xmx6g", "-cp", ":".join(os.path.join(M2, j) for j in KOTLINC_JARS),
           "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + os.path.join(OUT, "kotlinc.args")]
    text = subprocess.run(cmd, capture_output=True, text=True, cwd=ROOT).stderr
    with open(os.path.join(OUT, "kotlinc.log"), "w") as f:
        f.write(text)
    errors = []
    for line in text.splitlines():
        m = re.match(r"\s*File being compiled: \(?(\S+\.kt)", line) or re.match(r"\s*File being compiled: .*?(/\S+\.kt)", line)
        if m and errors and not errors[-1][0]:
            errors[-1] = (m.group(1) if m.group(1).startswith("/") else os.path.join(ROOT, m.group(1)), 0, errors[-1][2])
        m = re.match(r"(\S+\.kt):(\d+):(\d+): error: (.*)", line)
        if m:
            errors.append((os.path.join(ROOT, m.group(1)), int(m.group(2)), m.group(4)))
        elif line.startswith(("error: ", "exception: ")):
            errors.append(("", 0, line))
    return errors


def run_javac(files, kotlin_out, out):
    java = [f for f in files if f.endswith(".java")]
    with open(os.path.join(OUT, "javac.args"), "w") as f:
        f.write("\n".join(java))
    cmd = ["javac", "-J-Xmx6g", "-d", out, "-cp", classpath() + ":" + kotlin_out, "-proc:none", "-nowarn",
           "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-implicit:none",
           "-sourcepath", "", "@" + os.path.join(OUT, "javac.args")]
    text = subprocess.run(cmd, capture_output=True, text=True).stderr
    errors, lines = [], text.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"(/[^:]+\.java):(\d+): error: (.*)", line)
        if m:
            msg = m.group(3)
            for extra in lines[i + 1:i + 6]:
                if extra.strip().startswith(("symbol:", "location:")):
                    msg += " | " + extra.strip()
            errors.append((m.group(1), int(m.group(2)), msg))
    return errors


def compile_all(files):
    os.makedirs(OUT, exist_ok=True)
    kout, jout = os.path.join(OUT, "kotlin"), os.path.join(OUT, "java")
    for d in (kout, jout):
        subprocess.run(["rm", "-rf", d])
        os.makedirs(d)
    kerr = run_kotlinc(files, kout)
    # kotlinc writes nothing while any file fails: build the Kotlin files that compile without the
    # failing ones (a few passes), so that javac's errors are its own and not Kotlin's
    dropped, errs, users = set(), kerr, None
    for _ in range(8):
        bad = {e[0] for e in errs if e[0]}
        if not errs or not bad - dropped:
            break
        if users is None:
            kt = [f for f in files if f.endswith(".kt")]
            users = users_of(kt)
        dropped |= with_users(bad, users, set(kt))
        errs = run_kotlinc([f for f in files if f not in dropped], kout)
        print("kotlinc without %d failing files: %d errors" % (len(dropped), len(errs)), flush=True)
    jerr = run_javac(files, kout, jout)
    return kerr, jerr


def load_partition():
    part = {}
    path = os.path.join(ROOT, "..", "shared", "inventory", "partition.tsv")
    if os.path.exists(path):
        with open(path) as f:
            for row in f:
                cols = row.rstrip("\n").split("\t")
                if len(cols) > 2 and cols[0].startswith("P"):
                    part.setdefault(cols[2], cols[0])
    return part


def missing_name(path, lineno, msg, cache={}):
    """The fully qualified name an error is about, as far as the source line tells."""
    if path not in cache:
        try:
            with open(path, encoding="utf-8", errors="replace") as f:
                cache[path] = f.read().splitlines()
        except OSError:
            cache[path] = []
    src = cache[path]
    line = src[lineno - 1] if 0 < lineno <= len(src) else ""
    m = re.match(r"\s*import\s+(?:static\s+)?([\w.]+?)(?:\s+as\s+\w+)?\s*;?\s*$", line)
    if m:
        return m.group(1)
    m = re.search(r"symbol:\s+(?:class|variable|method|package)\s+(\w+)", msg) or \
        re.search(r"[Uu]nresolved reference '?(\w+)", msg)
    if not m:
        return None
    name = m.group(1)
    for l in src:
        im = re.match(r"\s*import\s+([\w.]+)\.(\w+)(?:\s+as\s+(\w+))?", l)
        if im and name in (im.group(2), im.group(3)):
            return im.group(1) + "." + im.group(2)
    pkg = next((re.match(r"\s*package\s+([\w.]+)", l).group(1) for l in src if re.match(r"\s*package\s", l)), "")
    return (pkg + "." if pkg else "") + name


def report(kerr, jerr, listing):
    part = load_partition()
    kotlin_classes = set()
    failed = {e[0] for e in kerr}
    if kerr:  # javac saw no class of the Kotlin files that failed
        for f in sources(MAIN, PENDING, STUBS):
            if f.endswith(".kt") and (f in failed or "" in failed):
                pkg, names, _ = declared(f)
                kotlin_classes |= {pkg + "." + n for n in names}
    def bucket(err):
        fqn = missing_name(*err)
        if not fqn:
            return "other"
        if err[0].endswith(".java") and fqn in kotlin_classes:
            return "Kotlin class not built"
        probe = fqn
        while probe:
            if probe in part:
                return part[probe]
            probe = probe.rpartition(".")[0]
        if ".R." in fqn + "." or fqn.endswith(".R"):
            return "P06"
        parts = fqn.split(".")
        return "pkg " + ".".join(parts[:4] if parts[0] == "com" else parts[:1])
    for label, errs in (("Kotlin", kerr), ("Java", jerr)):
        counts = collections.Counter(bucket(e) for e in errs)
        print("%s errors: %d" % (label, len(errs)))
        for key, n in sorted(counts.items(), key=lambda kv: (-kv[1], kv[0]))[:40]:
            print("  %-24s %6d" % (key, n))
    if listing:
        with open(os.path.join(OUT, "errors.txt"), "w") as f:
            for path, line, msg in kerr + jerr:
                f.write("%s:%d: %s\n" % (os.path.relpath(path, ROOT) if path else "-", line, msg))
        print("every error: target/wtc/errors.txt")


def first_commit_in_build():
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                           text=True).stdout.split()[-1]
    names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], cwd=ROOT,
                           capture_output=True, text=True).stdout.split("\n")
    names = [n for n in names if n]
    return sum(os.path.exists(os.path.join(ROOT, n)) for n in names), len(names)


# ---- --settle: which pending files compile, with all they use ----------------------------------

def declared(path):
    """Simple names of the classes a file declares (top level and nested) and its package."""
    with open(path, encoding="utf-8", errors="replace") as f:
        text = f.read()
    pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    names = {os.path.splitext(os.path.basename(path))[0]}
    names |= set(re.findall(r"\b(?:class|interface|enum|object|@interface)\s+([\w$]+)", text))
    if path.endswith(".kt"):
        names |= set(re.findall(r"^(?:\w+\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>]+\.)?(\w+)\s*\(", text, re.M))
        names |= set(re.findall(r"^(?:\w+\s+)*(?:val|var)\s+(?:[\w.<>]+\.)?(\w+)", text, re.M))
    return (pkg.group(1) if pkg else ""), names, text


def dependency_graph(files):
    info = {f: declared(f) for f in files}
    by_fqn, by_pkg = collections.defaultdict(set), collections.defaultdict(set)
    for f, (pkg, names, _) in info.items():
        by_pkg[pkg].add(f)
        for n in names:
            by_fqn[pkg + "." + n if pkg else n].add(f)
    deps = {}
    for f, (pkg, _, text) in info.items():
        d = set()
        for imp in re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", text, re.M):
            if imp.endswith(".*"):
                d |= by_pkg.get(imp[:-2], set())
            probe = imp
            while probe:
                if probe in by_fqn:
                    d |= by_fqn[probe]
                    break
                probe = probe.rpartition(".")[0]
        tokens = set(re.findall(r"\b[A-Za-z_][\w$]*\b", text))
        for g in by_pkg.get(pkg, ()):
            if g != f and info[g][1] & tokens:
                d.add(g)
        for fq in re.findall(r"\b((?:[a-z]\w*\.)+[A-Z][\w$]*)", text):
            d |= by_fqn.get(fq, set())
        d.discard(f)
        deps[f] = d
    return deps


def users_of(files):
    """For each file, the files that use it."""
    users = collections.defaultdict(set)
    for f, ds in dependency_graph(files).items():
        for d in ds:
            users[d].add(f)
    return users


def with_users(bad, users, within):
    """bad, and every file in within that uses one of them, directly or not."""
    found, todo = set(bad), list(bad)
    while todo:
        for u in users[todo.pop()]:
            if u in within and u not in found:
                found.add(u)
                todo.append(u)
    return found


def settle():
    fixed = sources(MAIN, STUBS, RGEN)
    candidates = set(sources(PENDING))
    users = users_of(fixed + sorted(candidates))
    rounds = 0
    while candidates:
        rounds += 1
        kerr, jerr = compile_all(fixed + sorted(candidates))
        bad = {e[0] for e in kerr + jerr if e[0]} & candidates
        if any(not e[0] for e in kerr):
            bad |= {f for f in candidates if f.endswith(".kt")}
        outside = [e for e in kerr + jerr if e[0] and e[0] not in candidates]
        print("round %d: %d candidates, %d in error, %d errors outside pending" %
              (rounds, len(candidates), len(bad), len(outside)), flush=True)
        if not bad:
            if outside:
                print("errors outside src/pending stop the settle:", outside[:5])
                return
            break
        candidates -= with_users(bad, users, candidates)
    for f in sorted(candidates):
        dest = os.path.join(MAIN, os.path.relpath(f, PENDING))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        tracked = subprocess.run(["git", "ls-files", "--error-unmatch", f], cwd=ROOT, capture_output=True).returncode == 0
        if tracked:
            subprocess.run(["git", "mv", f, dest], cwd=ROOT, check=True)
        else:
            os.rename(f, dest)
    print("moved %d files into src/main/java" % len(candidates))


def main():
    if "--settle" in sys.argv:
        settle()
    else:
        kerr, jerr = compile_all(sources(MAIN, PENDING, STUBS, RGEN))
        report(kerr, jerr, "--list" in sys.argv)
    n, total = first_commit_in_build()
    print("first-commit files in the build: %d of %d" % (n, total))


if __name__ == "__main__":
    main()
