#!/usr/bin/env python3
"""Makes placeholder assets for every asset file the Java code names, into src/main/assets.

Run: python3 src/main/make_placeholders.py   (standard library only; sounds need sox with
libsox-fmt-mp3 for the .mp3 files). PNG sheets are sized so every TextureRegion cut from them
fits; each region is a solid shape in its own colour, buttons also carry a short word.
No asset names are built from pieces in the code (LoadingScreen2, IntroAssets,
CharacterSelectAssets, MatchAssets, Settings, IntroScreen all use whole literals), so the literal
scan finds them all. Existing sound files are kept (sox writes a new random ogg serial each run).
"""
import colorsys, glob, os, re, shutil, struct, subprocess, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, 'assets')
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
NUM = re.compile(r'[\d\s+\-*/().]+')
CREDITS = """Credits
Framework: com.solvidex.dragonsuper.framework (screens, OpenGL ES drawing, input, audio, files)
Game: com.solvidex.dragonsuper.gameLow (menus, character select, matches, survival, tutorial, Bluetooth)
Fighters: com.solvidex.dragonsuper.gameLow.fightingAssets (sprite sheets and animations)
Placeholder art and sounds: made by src/main/make_placeholders.py
Font: DejaVu Sans (fonts-dejavu-core), shipped as nightmarealley.ttf
"""
# Button words, first match wins (lower-case name part -> word).
WORDS = [('pause', 'II'), ('ultimate', 'ULT'), ('special', 'SPC'), ('super', 'SPC'),
         ('attack', 'ATK'), ('guard', 'GRD'), ('charge', 'CHG'), ('dpad', 'PAD'), ('left', 'L'),
         ('right', 'R'), ('up', 'UP'), ('next', 'OK'), ('plus500', '500'), ('dailyreward', 'GET'),
         ('story', 'STORY'), ('fight', 'FIGHT'), ('help', 'HELP'), ('practice', 'PRACT'),
         ('tournament', 'TOUR'), ('survival', 'SURV'), ('normalmatch', 'MATCH'), ('easy', 'EASY'),
         ('hard', 'HARD'), ('settings', 'SET'), ('credits', 'CRED'), ('soundenabled', 'ON'),
         ('sounddisabled', 'OFF'), ('controls', 'CTRL'), ('dragonsden', 'DEN'),
         ('waterfall', 'FALL'), ('nightcamp', 'CAMP'), ('abandondplace', 'PLACE'),
         ('abandondport', 'PORT'), ('warzone', 'WAR'), ('set1', 'SET1'), ('set2', 'SET2'),
         ('size', 'SIZE')]
# 5x7 font: seven rows of five bits per glyph, as hex bytes.
GLYPHS = dict(zip('ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789', '''
    0E11111F111111 1E11111E11111E 0E11101010110E 1E11111111111E 1F10101E10101F 1F10101E101010
    0E11101711110F 1111111F111111 0E04040404040E 0702020202120C 11121418141211 1010101010101F
    111B1515111111 11111915131111 0E11111111110E 1E11111E101010 0E11111115120D 1E11111E141211
    0F10100E01011E 1F040404040404 1111111111110E 11111111110A04 1111111515150A 11110A040A1111
    11110A04040404 1F01020408101F 0E11131519110E 040C040404040E 0E11010204081F 1F02040201110E
    02060A121F0202 1F101E0101110E 0608101E11110E 1F010204080808 0E11110E11110E 0E11110F01020C
    '''.split()))


def strip_comments(s):
    """Blanks comments (keeping line breaks) so names and positions stay right."""
    return re.sub(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/',
                  lambda m: m.group(0) if m.group(0)[0] == '"' else re.sub(r'[^\n]', ' ', m.group(0)),
                  s, flags=re.S)


def calls(s, name):
    """Yields (position, argument list) of each `new name(...)`."""
    for m in re.finditer(r'new\s+' + name + r'\s*\(', s):
        i = j = m.end()
        depth = 1
        while depth:
            depth += {'(': 1, ')': -1}.get(s[j], 0)
            j += 1
        yield m.start(), [a.strip() for a in re.split(r',(?![^(]*\))', s[i:j - 1])]


def png(path, w, h, pix):
    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data))
    raw = b''.join(b'\0' + pix[y * w * 3:(y + 1) * w * 3] for y in range(h))
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b''))


def fill(pix, w, x, y, rw, rh, col):
    for row in range(y, y + rh):
        pix[(row * w + x) * 3:(row * w + x + rw) * 3] = bytes(col) * rw


def text(pix, w, x, y, rw, rh, word, col):
    """Draws word centred in the box at scale 1 or 2, cut to what fits."""
    word = word[:max(0, (rw - 1) // 6)] if rh >= 9 else ''
    if not word:
        return
    s = 2 if rw >= 12 * len(word) + 4 and rh >= 22 else 1
    x0, y0 = x + (rw - (6 * len(word) - 1) * s) // 2, y + (rh - 7 * s) // 2
    for k, c in enumerate(word):
        for r in range(7):
            bits = int(GLYPHS[c][r * 2:r * 2 + 2], 16)
            for b in range(5):
                if bits >> (4 - b) & 1:
                    fill(pix, w, x0 + (6 * k + b) * s, y0 + r * s, s, s, col)


def main():
    os.makedirs(OUT, exist_ok=True)
    src = {}
    for p in sorted(glob.glob(os.path.join(HERE, 'java', '**', '*.java'), recursive=True)):
        src[p] = strip_comments(open(p, encoding='utf-8').read())
    cls = {os.path.basename(p)[:-5]: p for p in src}
    line = lambda p, pos: '%s:%d' % (os.path.relpath(p, HERE), src[p].count('\n', 0, pos) + 1)

    names, tex, bases, problems = set(), {}, {}, []
    for p, s in src.items():
        names.update(re.findall(r'"([\w./-]+\.(?:png|ogg|mp3|ttf|txt|wav|jpg|otf))"', s))
        tex[p] = [(m.start(), m.group(1), m.group(2)) for m in re.finditer(
            r'(?:this\.)?(\w+)\s*=\s*new\s+Texture\s*\(\s*\w+\s*,\s*"([^"]+)"', s)]
        # A sheet named only in super(...) is cut in the base class (e.g. PlainFighterAssets).
        base = re.search(r'class\s+\w+\s+extends\s+(\w+)', s)
        for name in re.findall(r'super\s*\([^;]*?"([^"]+\.png)"', s):
            if base and base.group(1) in cls:
                bases.setdefault(cls[base.group(1)], []).append(name)

    regions, celled = {}, set()  # png -> [(x, y, w, h, name, texture variable)]
    for p, sheets in bases.items():
        if re.search(r'TextureRegion\s+cell\s*\(', src[p]):
            celled.add(p)
            for name in sheets:
                regions[name] = plain_cells(src[p])
    for p, s in src.items():
        for pos, args in calls(s, 'TextureRegion'):
            var = args[0].replace('this.', '')
            if '.' in var:
                c, v = var.split('.', 1)
                found = [t for t in tex.get(cls.get(c), []) if t[1] == v][-1:]
            else:
                found = [t for t in tex[p] if t[1] == var and t[0] < pos][-1:] or \
                    [t for t in tex[p] if t[1] == var][:1]
            pngs = [found[0][2]] if found else bases.get(p, [])
            nums = [re.sub(r'(\d)[fFdD]\b', r'\1', a) for a in args[1:]]
            if not pngs or len(nums) != 4 or not all(NUM.fullmatch(a) for a in nums):
                if p not in celled:
                    problems.append('%s  new TextureRegion(%s)' % (line(p, pos), ', '.join(args)))
                continue
            x, y, w, h = (int(-(-eval(a) // 1)) for a in nums)
            head = s[max(s.rfind(';', 0, pos), s.rfind('{', 0, pos), s.rfind('}', 0, pos)) + 1:pos]
            m = re.search(r'(\w+)\s*=(?!=)', head)
            for name in pngs:
                regions.setdefault(name, []).append((x, y, w, h, m.group(1) if m else '', var))

    counts = {}
    for name in sorted(names):
        path = os.path.join(OUT, name)
        ext = name.rsplit('.', 1)[1]
        if ext == 'png':
            make_sheet(path, regions.get(name, []))
            if name not in regions:
                problems.append('%s: no regions found, made 64x64' % name)
        elif ext in ('ogg', 'mp3'):
            if not os.path.exists(path):
                subprocess.run(['sox', '-n', '-r', '8000', '-c', '1', path, 'synth', '0.3',
                                'sine', str(220 + zlib.crc32(name.encode()) % 660)], check=True)
        elif ext == 'ttf':
            shutil.copyfile(FONT, path)
        elif name == 'credits.txt':
            open(path, 'w').write(CREDITS)
        else:
            problems.append('%s: no maker for this type' % name)
            continue
        counts[ext] = counts.get(ext, 0) + 1
    print('made:', ', '.join('%d %s' % (n, e) for e, n in sorted(counts.items())))
    for p in problems:
        print('unresolved:', p)


def plain_cells(s):
    """PlainFighterAssets cuts its sheet only through cell(row, column) and
    cells(duration, row, firstColumn, count), CELL pixels square."""
    size = int(re.search(r'\bCELL\s*=\s*(\d+)', s).group(1))
    cells = {(int(r), int(c)) for r, c in re.findall(r'\bcell\(\s*(\d+)\s*,\s*(\d+)\s*\)', s)}
    for r, c, n in re.findall(r'\bcells\([^,()]+,\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*\)', s):
        cells.update((int(r), int(c) + i) for i in range(int(n)))
    return [(c * size, r * size, size, size, '', 'playerSprite') for r, c in sorted(cells)]


def make_sheet(path, regs):
    """Dark sheet (power-of-two size) with each distinct region drawn in its own colour."""
    pot = lambda n: 1 << max(0, n - 1).bit_length()
    w = pot(max([x + rw for x, y, rw, rh, n, v in regs] + [64]))
    h = pot(max([y + rh for x, y, rw, rh, n, v in regs] + [64]))
    pix = bytearray(bytes((24, 24, 32)) * (w * h))
    seen = {}
    for x, y, rw, rh, name, var in regs:
        seen.setdefault((x, y, rw, rh), (name, var))
    for i, ((x, y, rw, rh), (name, var)) in enumerate(seen.items()):
        pressed = 'pressed' in name.lower()
        col = [int(c * 255) for c in colorsys.hsv_to_rgb(i * 0.618034 % 1, 0.6, 0.5 if pressed else 0.95)]
        ix, iy = (1 if rw > 2 else 0), (1 if rh > 2 else 0)
        fill(pix, w, x + ix, y + iy, rw - 2 * ix, rh - 2 * iy, col)
        if re.search(r'btn|button|pressed|next|plus', name + var, re.I):
            word = next((wd for k, wd in WORDS if k in name.lower()), '')
            text(pix, w, x + ix, y + iy, rw - 2 * ix, rh - 2 * iy, word,
                 (255, 255, 255) if pressed else (16, 16, 16))
    png(path, w, h, pix)


if __name__ == '__main__':
    main()
