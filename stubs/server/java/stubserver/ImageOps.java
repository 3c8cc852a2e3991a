// Stand-in for the app's AI backend (see BackendServer): the plain image operation of each tool.
package stubserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.util.ArrayList;
import java.util.List;

/** Each tool's result is one plain operation on the uploaded photo; nothing here is canned. */
final class ImageOps {
    private ImageOps() {
    }

    static BufferedImage rgbCopy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();
        return out;
    }

    static boolean isSkin(int rgb) {
        int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    /** Share of skin-coloured pixels (the sensitive-content check). */
    static double skinShare(BufferedImage img) {
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 200);
        int skin = 0, all = 0;
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                all++;
                if (isSkin(img.getRGB(x, y))) {
                    skin++;
                }
            }
        }
        return all == 0 ? 0 : skin / (double) all;
    }

    /** Connected regions of a mask sampled on a grid of `step` pixels, largest first. */
    static List<Rectangle> regions(boolean[][] grid, int step, int minCells) {
        int gh = grid.length, gw = grid[0].length;
        boolean[][] seen = new boolean[gh][gw];
        List<int[]> found = new ArrayList<>();
        int[] stack = new int[gw * gh];
        for (int sy = 0; sy < gh; sy++) {
            for (int sx = 0; sx < gw; sx++) {
                if (!grid[sy][sx] || seen[sy][sx]) {
                    continue;
                }
                int n = 0, top = 0, x0 = sx, x1 = sx, y0 = sy, y1 = sy;
                stack[top++] = sy * gw + sx;
                seen[sy][sx] = true;
                while (top > 0) {
                    int c = stack[--top], cx = c % gw, cy = c / gw;
                    n++;
                    x0 = Math.min(x0, cx); x1 = Math.max(x1, cx); y0 = Math.min(y0, cy); y1 = Math.max(y1, cy);
                    int[][] next = {{cx + 1, cy}, {cx - 1, cy}, {cx, cy + 1}, {cx, cy - 1}};
                    for (int[] p : next) {
                        if (p[0] >= 0 && p[1] >= 0 && p[0] < gw && p[1] < gh && grid[p[1]][p[0]] && !seen[p[1]][p[0]]) {
                            seen[p[1]][p[0]] = true;
                            stack[top++] = p[1] * gw + p[0];
                        }
                    }
                }
                if (n >= minCells) {
                    found.add(new int[]{n, x0 * step, y0 * step, (x1 + 1) * step, (y1 + 1) * step});
                }
            }
        }
        found.sort((a, b) -> b[0] - a[0]);
        List<Rectangle> out = new ArrayList<>();
        for (int[] f : found) {
            out.add(new Rectangle(f[1], f[2], f[3] - f[1], f[4] - f[2]));
        }
        return out;
    }

    /** The face box: the largest skin-coloured region, or the middle of the photo when there is none. */
    static Rectangle faceBox(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int step = Math.max(1, Math.max(w, h) / 160);
        boolean[][] grid = new boolean[(h + step - 1) / step][(w + step - 1) / step];
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                grid[y / step][x / step] = isSkin(img.getRGB(x, y));
            }
        }
        List<Rectangle> found = regions(grid, step, 1);
        Rectangle image = new Rectangle(0, 0, w, h);
        if (!found.isEmpty()) {
            Rectangle r = found.get(0).intersection(image);
            if ((long) r.width * r.height >= 0.02 * w * h) {
                return r;
            }
        }
        return new Rectangle(w / 4, h / 5, w / 2, h * 3 / 5);
    }

    /** Face swap: the source face crop, scaled into the box, blended in with a soft oval edge. */
    static void pasteFace(BufferedImage target, BufferedImage face, Rectangle box) {
        BufferedImage scaled = new BufferedImage(box.width, box.height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(face, 0, 0, box.width, box.height, null);
        g.dispose();
        for (int y = 0; y < box.height; y++) {
            for (int x = 0; x < box.width; x++) {
                int tx = box.x + x, ty = box.y + y;
                if (tx < 0 || ty < 0 || tx >= target.getWidth() || ty >= target.getHeight()) {
                    continue;
                }
                double dx = (x + 0.5) / box.width * 2 - 1, dy = (y + 0.5) / box.height * 2 - 1;
                double d = Math.sqrt(dx * dx + dy * dy);
                double a = d <= 0.85 ? 1 : d >= 1 ? 0 : (1 - d) / 0.15;
                if (a > 0) {
                    target.setRGB(tx, ty, mix(target.getRGB(tx, ty), scaled.getRGB(x, y), a));
                }
            }
        }
    }

    /** Enhance: an unsharp 3x3 sharpening of the whole photo. */
    static BufferedImage sharpen(BufferedImage src) {
        float[] k = {0, -1, 0, -1, 5, -1, 0, -1, 0};
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(rgbCopy(src), null);
    }

    /** AI art: each pixel's brightness looked up in the style's colour ramp. */
    static BufferedImage colourMap(BufferedImage src, List<Color> ramp) {
        BufferedImage out = rgbCopy(src);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int rgb = out.getRGB(x, y);
                double l = (0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255)) / 255.0;
                double pos = l * (ramp.size() - 1);
                int i = Math.min((int) pos, ramp.size() - 2);
                out.setRGB(x, y, mix(ramp.get(i).getRGB(), ramp.get(i + 1).getRGB(), pos - i));
            }
        }
        return out;
    }

    /** Remove object: the masked pixels are filled inwards from the average of their known neighbours. */
    static BufferedImage fillMasked(BufferedImage src, boolean[][] mask) {
        BufferedImage out = rgbCopy(src);
        int w = out.getWidth(), h = out.getHeight();
        boolean[][] unknown = new boolean[h][];
        int x0 = w, y0 = h, x1 = -1, y1 = -1;
        for (int y = 0; y < h; y++) {
            unknown[y] = mask[y].clone();
            for (int x = 0; x < w; x++) {
                if (mask[y][x]) {
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x); y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                }
            }
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            List<int[]> filled = new ArrayList<>();
            for (int y = y0; y <= y1; y++) {
                for (int x = x0; x <= x1; x++) {
                    if (!unknown[y][x]) {
                        continue;
                    }
                    int r = 0, g = 0, b = 0, n = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            int nx = x + dx, ny = y + dy;
                            if (nx >= 0 && ny >= 0 && nx < w && ny < h && !unknown[ny][nx]) {
                                int c = out.getRGB(nx, ny);
                                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
                            }
                        }
                    }
                    if (n > 0) {
                        filled.add(new int[]{x, y, (r / n << 16) | (g / n << 8) | (b / n)});
                    }
                }
            }
            for (int[] f : filled) {
                out.setRGB(f[0], f[1], f[2]);
                unknown[f[1]][f[0]] = false;
                changed = true;
            }
        }
        return out;
    }

    /** A detected object: its box and its mask (white on its pixels, photo size). */
    static final class Found {
        final Rectangle box;
        final BufferedImage mask;

        Found(Rectangle box, BufferedImage mask) {
            this.box = box;
            this.mask = mask;
        }
    }

    /** Auto-detect: pixels far from the photo's border colour, grouped into regions (at most 8). */
    static List<Found> objects(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = img.getRGB(x, y);
                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = img.getRGB(x, y);
                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
            }
        }
        int bg = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        int step = Math.max(1, Math.max(w, h) / 160);
        boolean[][] grid = new boolean[(h + step - 1) / step][(w + step - 1) / step];
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                grid[y / step][x / step] = distance(img.getRGB(x, y), bg) > 80;
            }
        }
        int minCells = Math.max(4, grid.length * grid[0].length / 200);
        List<Rectangle> found = regions(grid, step, minCells);
        Rectangle image = new Rectangle(0, 0, w, h);
        List<Found> out = new ArrayList<>();
        for (Rectangle rect : found.subList(0, Math.min(8, found.size()))) {
            // An object may begin up to a grid step before its first sampled row and column.
            Rectangle box = new Rectangle(rect.x - step, rect.y - step, rect.width + step, rect.height + step).intersection(image);
            BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
            for (int y = box.y; y < box.y + box.height; y++) {
                for (int x = box.x; x < box.x + box.width; x++) {
                    if (distance(img.getRGB(x, y), bg) > 80) {
                        mask.setRGB(x, y, 0xFFFFFF);
                    }
                }
            }
            out.add(new Found(box, mask));
        }
        return out;
    }

    /** Glasses: two lenses and a bridge on the eye line of the face box. */
    static BufferedImage glasses(BufferedImage src, Color colour) {
        BufferedImage out = rgbCopy(src);
        Rectangle f = faceBox(src);
        Graphics2D g = antialiased(out);
        double lw = f.width * 0.32, lh = f.height * 0.16, eyeY = f.y + f.height * 0.38 - lh / 2;
        Ellipse2D left = new Ellipse2D.Double(f.x + f.width * 0.14, eyeY, lw, lh);
        Ellipse2D right = new Ellipse2D.Double(f.x + f.width * 0.54, eyeY, lw, lh);
        g.setColor(new Color(colour.getRed(), colour.getGreen(), colour.getBlue(), 90));
        g.fill(left);
        g.fill(right);
        g.setColor(colour);
        g.setStroke(new BasicStroke(Math.max(2f, f.width / 30f)));
        g.draw(left);
        g.draw(right);
        g.drawLine((int) (f.x + f.width * 0.46), (int) (eyeY + lh / 2), (int) (f.x + f.width * 0.54), (int) (eyeY + lh / 2));
        g.dispose();
        return out;
    }

    /** Smile: an open smiling mouth on the lower face box. */
    static BufferedImage smile(BufferedImage src, Color colour) {
        BufferedImage out = rgbCopy(src);
        Rectangle f = faceBox(src);
        Graphics2D g = antialiased(out);
        int mw = (int) (f.width * 0.44), mh = (int) (f.height * 0.16);
        int mx = f.x + (f.width - mw) / 2, my = (int) (f.y + f.height * 0.64);
        g.setColor(colour);
        g.fillArc(mx, my - mh / 2, mw, mh, 180, 180);
        g.setColor(Color.WHITE);
        g.fillRect(mx + mw / 6, my, mw * 2 / 3, Math.max(2, mh / 6));
        g.dispose();
        return out;
    }

    /** Beard: the jaw of the face box, around the mouth, in the beard colour. */
    static BufferedImage beard(BufferedImage src, Color colour) {
        BufferedImage out = rgbCopy(src);
        Rectangle f = faceBox(src);
        Graphics2D g = antialiased(out);
        Area jaw = new Area(new Ellipse2D.Double(f.x, f.y + f.height * 0.35, f.width, f.height * 0.7));
        jaw.intersect(new Area(new Rectangle(f.x, (int) (f.y + f.height * 0.6), f.width, f.height)));
        jaw.subtract(new Area(new Ellipse2D.Double(f.x + f.width * 0.32, f.y + f.height * 0.66, f.width * 0.36, f.height * 0.1)));
        g.setColor(new Color(colour.getRed(), colour.getGreen(), colour.getBlue(), 200));
        g.fill(jaw);
        g.dispose();
        return out;
    }

    /** Hair colour: the non-skin pixels of the cap over the face box take the colour's hue. */
    static BufferedImage hair(BufferedImage src, Color colour) {
        BufferedImage out = rgbCopy(src);
        Rectangle f = faceBox(src);
        double cx = f.x + f.width / 2.0, cy = f.y + f.height * 0.2, rx = f.width * 0.62, ry = f.height * 0.5;
        Rectangle zone = new Rectangle((int) (cx - rx), (int) (cy - ry), (int) (2 * rx) + 1, (int) (2 * ry) + 1)
                .intersection(new Rectangle(0, 0, out.getWidth(), out.getHeight()));
        for (int y = zone.y; y < zone.y + zone.height; y++) {
            for (int x = zone.x; x < zone.x + zone.width; x++) {
                double dx = (x - cx) / rx, dy = (y - cy) / ry;
                int c = out.getRGB(x, y);
                if (dx * dx + dy * dy > 1 || isSkin(c)) {
                    continue;
                }
                double l = (0.299 * ((c >> 16) & 255) + 0.587 * ((c >> 8) & 255) + 0.114 * (c & 255)) / 255.0;
                double s = 0.35 + l;
                int tinted = new Color(clamp(colour.getRed() * s), clamp(colour.getGreen() * s), clamp(colour.getBlue() * s)).getRGB();
                out.setRGB(x, y, mix(c, tinted, 0.8));
            }
        }
        return out;
    }

    /** Age: older greys and lines the face box (more with the years), younger smooths and brightens it. */
    static BufferedImage age(BufferedImage src, int age) {
        BufferedImage out = rgbCopy(src);
        Rectangle f = faceBox(src);
        double old = Math.max(0, Math.min(1, (age - 25) / 75.0));
        double young = Math.max(0, Math.min(1, (25 - age) / 25.0));
        int radius = (int) Math.round(young * Math.max(1, f.width / 40.0));
        for (int y = f.y; y < f.y + f.height; y++) {
            for (int x = f.x; x < f.x + f.width; x++) {
                double dx = (x + 0.5 - f.x) / f.width * 2 - 1, dy = (y + 0.5 - f.y) / f.height * 2 - 1;
                if (dx * dx + dy * dy > 1) {
                    continue;
                }
                int c = radius > 0 ? boxAverage(src, x, y, radius) : src.getRGB(x, y);
                int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                int grey = (r + g + b) / 3;
                double k = 0.7 * old;
                r = clamp(r + (grey - r) * k + young * 20);
                g = clamp(g + (grey - g) * k + young * 20);
                b = clamp(b + (grey - b) * k + young * 20);
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        int lines = (int) Math.round(old * 8);
        if (lines > 0) {
            Graphics2D g = antialiased(out);
            g.setColor(new Color(60, 40, 30, (int) (60 + 120 * old)));
            g.setStroke(new BasicStroke(Math.max(1f, f.width / 90f)));
            for (int i = 0; i < lines; i++) {
                double t = (i + 1.0) / (lines + 1);
                int y = (int) (f.y + f.height * (0.12 + 0.14 * t));
                g.drawArc(f.x + f.width / 4, y, f.width / 2, f.height / 12, 20, 140);
                int cy = (int) (f.y + f.height * (0.5 + 0.3 * t));
                g.drawLine(f.x + f.width / 6, cy, f.x + f.width / 4, cy + f.height / 20);
                g.drawLine(f.x + f.width * 5 / 6, cy, f.x + f.width * 3 / 4, cy + f.height / 20);
            }
            g.dispose();
        }
        return out;
    }

    /** A plain placeholder picture: a gradient and a drawn face in each box. */
    static BufferedImage placeholder(int w, int h, Color top, Color bottom, Color skin, List<Rectangle> faces) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = antialiased(img);
        g.setPaint(new GradientPaint(0, 0, top, 0, h, bottom));
        g.fillRect(0, 0, w, h);
        for (Rectangle f : faces) {
            g.setColor(skin.darker().darker());
            g.fillRect(f.x + f.width / 3, f.y + f.height * 9 / 10, f.width / 3, h);
            g.setColor(new Color(40, 28, 20));
            g.fillOval(f.x - f.width / 20, f.y - f.height / 8, f.width + f.width / 10, f.height * 2 / 3);
            g.setColor(skin);
            g.fillOval(f.x, f.y, f.width, f.height);
            g.setColor(new Color(30, 30, 30));
            g.fillOval(f.x + f.width * 3 / 10 - f.width / 20, f.y + f.height * 2 / 5, f.width / 10, f.height / 14);
            g.fillOval(f.x + f.width * 7 / 10 - f.width / 20, f.y + f.height * 2 / 5, f.width / 10, f.height / 14);
            g.setColor(new Color(150, 60, 60));
            g.setStroke(new BasicStroke(Math.max(2f, f.width / 40f)));
            g.drawArc(f.x + f.width * 3 / 10, f.y + f.height * 3 / 5, f.width * 2 / 5, f.height / 8, 200, 140);
        }
        g.dispose();
        return img;
    }

    /** Frame index of count of a template video: the still with a light disc that crosses it from left to right. */
    static BufferedImage videoFrame(BufferedImage still, int index, int count) {
        BufferedImage out = rgbCopy(still);
        Graphics2D g = antialiased(out);
        int d = out.getWidth() / 5;
        g.setColor(new Color(255, 255, 255, 170));
        g.fillOval((out.getWidth() + d) * index / count - d, out.getHeight() / 16, d, d);
        g.dispose();
        return out;
    }

    static BufferedImage crop(BufferedImage img, Rectangle r) {
        return rgbCopy(img.getSubimage(r.x, r.y, r.width, r.height));
    }

    static BufferedImage scaled(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static Graphics2D antialiased(BufferedImage img) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        return g;
    }

    private static int boxAverage(BufferedImage img, int x, int y, int radius) {
        int r = 0, g = 0, b = 0, n = 0;
        for (int yy = Math.max(0, y - radius); yy <= Math.min(img.getHeight() - 1, y + radius); yy++) {
            for (int xx = Math.max(0, x - radius); xx <= Math.min(img.getWidth() - 1, x + radius); xx++) {
                int c = img.getRGB(xx, yy);
                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
            }
        }
        return (r / n << 16) | (g / n << 8) | (b / n);
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 255) - ((b >> 16) & 255)) + Math.abs(((a >> 8) & 255) - ((b >> 8) & 255))
                + Math.abs((a & 255) - (b & 255));
    }

    static int mix(int a, int b, double t) {
        int r = (int) Math.round(((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t);
        int g = (int) Math.round(((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t);
        int bl = (int) Math.round((a & 255) * (1 - t) + (b & 255) * t);
        return (r << 16) | (g << 8) | bl;
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }
}
