#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the first-commit sources that do not compile yet.

Starts from every file under src/main/java (less the lines marked 'keep-out'), compiles Kotlin
(seeing the Java sources) and then Java against the class path, drops each file that has an error,
and repeats until both compilers pass. Needs `mvn generate-sources` run once (R and AAR classes).
Usage: build/update-excluded.py [--dry] [--why REGEX]
  --dry   print the result, leave the list as it is
  --why   print every error of the files matching REGEX in the first round
"""
import subprocess, re, os, sys, shutil, argparse
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = ROOT + '/src/main/java'
EXCL = ROOT + '/build/excluded-sources.txt'
TMP = os.environ.get('EXCL_TMP', ROOT + '/target/excluded-check')
ap = argparse.ArgumentParser(); ap.add_argument('--dry', action='store_true'); ap.add_argument('--why'); ap.add_argument('--out', help='write the list here instead')
args = ap.parse_args()

def mvn_cp(name, pom_dir, scope=None):
    out = f'{TMP}/{name}.txt'
    if not os.path.exists(out):
        cmd = ['mvn', '-B', '-q', '-f', pom_dir, 'dependency:build-classpath', '-Dmdep.outputFile=' + out]
        if scope: cmd.append('-Dmdep.includeScope=' + scope)
        subprocess.run(cmd, check=True, stdout=subprocess.DEVNULL)
    return open(out).read().strip()

os.makedirs(TMP, exist_ok=True)
CP = mvn_cp('cp', ROOT, 'provided') + ':' + ROOT + '/target/classes'
kpom = TMP + '/kc'
os.makedirs(kpom, exist_ok=True)
with open(kpom + '/pom.xml', 'w') as f:
    f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version>'
            '<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
            '<version>2.1.0</version></dependency></dependencies></project>')
KC = mvn_cp('kc', kpom)
STDLIB = [p for p in KC.split(':') if '/kotlin-stdlib-' in p][0]

header, keep = [], {}
for l in open(EXCL):
    if l.startswith('#'): header.append(l); continue
    if 'keep-out' in l: keep[l.split()[0]] = l.rstrip('\n')[len(l.split()[0]):].strip()
excl = dict(keep)
allf = sorted(os.path.relpath(os.path.join(dp, f), SRC) for dp, _, fs in os.walk(SRC) for f in fs if f.endswith(('.java', '.kt')))
extra = [ROOT + '/target/generated-sources/r', ROOT + '/stubs']
def extra_files(ext):
    return [os.path.join(dp, f) for e in extra if os.path.isdir(e) for dp, _, fs in os.walk(e) for f in fs if f.endswith(ext)]
def short(m): return re.sub(r'\s+', ' ', m)[:160]
def rel(p): return os.path.relpath(os.path.abspath(os.path.join(ROOT, p)), SRC)
first = True
def collect(out, regex, tag):
    global first
    bad = {}
    for m in re.finditer(regex, out, re.M):
        f = rel(m.group(1))
        if f.startswith('..'):
            print('error outside src/main/java:', m.group(0)); continue
        if first and args.why and re.search(args.why, f): print(m.group(0))
        bad.setdefault(f, tag + ': ' + short(m.group(3)))
    return bad
changed, it = True, 0
while changed:
    changed, it = False, it + 1
    while True:
        inc = [f for f in allf if f not in excl]
        kts = [SRC + '/' + f for f in inc if f.endswith('.kt')]
        javas = [SRC + '/' + f for f in inc if f.endswith('.java')] + extra_files('.java')
        roots = [e for e in extra if os.path.isdir(e)]  # whole folders, so kotlinc resolves their FQ names
        shutil.rmtree(TMP + '/kout', ignore_errors=True)
        with open(TMP + '/kargs', 'w') as a:
            a.write('\n'.join(['-no-stdlib', '-no-reflect', '-cp', CP + ':' + STDLIB, '-d', TMP + '/kout', '-jvm-target', '17',
                               '-Xsuppress-version-warnings', '-nowarn'] + kts + [j for j in javas if j.startswith(SRC)] + roots))
        p = subprocess.run(['java', '-Xmx3g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + TMP + '/kargs'],
                           capture_output=True, text=True, cwd=ROOT)
        out = p.stdout + p.stderr
        bad = collect(out, r'^(\S+?\.(?:kt|java)):(\d+):\d+: error: (.*)$', 'kotlinc')
        if p.returncode != 0 and not bad: print(out[-4000:]); sys.exit(1)
        print(f'round {it}: kotlinc {len(kts)} files, {len(bad)} with errors', flush=True)
        first = False
        if not bad: break
        excl.update(bad); changed = True
    shutil.rmtree(TMP + '/jout', ignore_errors=True)
    with open(TMP + '/jargs', 'w') as a:
        a.write('\n'.join(['-d', TMP + '/jout', '-cp', CP + ':' + TMP + '/kout:' + STDLIB, '-Xmaxerrs', '100000', '-nowarn',
                           '-proc:none', '-encoding', 'UTF-8', '--release', '17'] + javas))
    p = subprocess.run(['javac', '-J-Xmx3g', '@' + TMP + '/jargs'], capture_output=True, text=True, cwd=ROOT)
    out = p.stdout + p.stderr
    first = it == 1
    # javac puts the missing name on a 'symbol:' line under the error
    out = re.sub(r'^(/\S+?\.java:\d+: error: cannot find symbol)\n(?:.*\n){1,3}?\s*symbol:\s+(.*)$', r'\1: \2', out, flags=re.M)
    bad = collect(out, r'^(/\S+?\.java):(\d+): error: (.*)$', 'javac')
    first = False
    if p.returncode != 0 and not bad: print(out[-4000:]); sys.exit(1)
    print(f'round {it}: javac {len(javas)} files, {len(bad)} with errors', flush=True)
    if bad: excl.update(bad); changed = True
inc = [f for f in allf if f not in excl]
print(f'in the build: {len(inc)} first-commit files; left out: {len(excl)}')
if not args.dry:
    with open(args.out or EXCL, 'w') as o:
        o.writelines(header)
        for f in sorted(excl): o.write(f + '  ' + excl[f] + '\n')
