#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that res/ defines to the id that
src/main/java/app/pdf/miraclescan/R.java gives it, so that aapt's table and R.java agree.
Run it after adding a resource: python3 scripts/public-xml.py"""
import os, re, glob

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, "src/main/res")
rjava = open(os.path.join(top, "src/main/java/app/pdf/miraclescan/R.java")).read()

ids = {}  # (type, name) -> id
for m in re.finditer(r"public static final class (\w+) \{(.*?)\n  \}", rjava, re.S):
    rtype, body = m.group(1), m.group(2)
    if rtype == "styleable":
        continue
    for f in re.finditer(r"public static int (\w+) = (\d+);", body):
        ids[(rtype, f.group(1))] = int(f.group(2))

defined = set()
for path in glob.glob(os.path.join(res, "*", "*")):
    folder = os.path.basename(os.path.dirname(path)).split("-")[0]
    name = os.path.basename(path).split(".")[0]
    if folder != "values":
        defined.add((folder, name))
        continue
    if path.endswith("public.xml"):
        continue
    text = open(path).read()
    for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|style|array|item|attr)\b([^>]*)>', text):
        tag, attrs = m.group(1), m.group(2)
        name = re.search(r'name="([^"]+)"', attrs)
        if not name:
            continue
        rtype = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
        if tag == "item":
            t = re.search(r'type="([^"]+)"', attrs)
            if not t:
                continue
            rtype = t.group(1)
        defined.add((rtype, name.group(1).replace(".", "_")))
    for m in re.finditer(r'<attr\s+name="([^":]+)"', text):
        defined.add(("attr", m.group(1)))

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Written by scripts/public-xml.py from R.java. -->", "<resources>"]
for (rtype, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
    if (rtype, name) in defined:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, value))
lines.append("</resources>")
os.makedirs(os.path.join(res, "values"), exist_ok=True)
open(os.path.join(res, "values", "public.xml"), "w").write("\n".join(lines) + "\n")
