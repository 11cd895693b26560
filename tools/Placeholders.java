// Makes the game's placeholder art: one plain solid shape per picture (or per frame of a cut sheet),
// with an optional word on it. Run from the project root:  java tools/Placeholders.java
// It reads every tools/art/*.txt and writes src/main/<path>.png. One picture per line:
//   path  WxH  [grid=CxR]  [#RRGGBB]  [colors=#RRGGBB,#RRGGBB,...]  [oval]  [text=word]  [chars=abc]
// WxH is the size of one frame in 480x800 screen pixels; grid cuts a sheet into C columns and R rows
// of equal frames; colors gives the frames their own colours in turn; text is drawn on the shape
// ('_' stands for a space); chars puts one character on each frame.
// Without a colour one is picked from the path, so that different pictures look different.
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;

public class Placeholders {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        File[] specs = new File("tools/art").listFiles((d, n) -> n.endsWith(".txt"));
        Arrays.sort(specs);
        int count = 0;
        for (File spec : specs) {
            for (String line : Files.readAllLines(spec.toPath())) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                make(line.split("\\s+"));
                count++;
            }
        }
        System.out.println(count + " pictures written");
    }

    static void make(String[] fields) throws Exception {
        String path = fields[0];
        String[] size = fields[1].split("x");
        int w = Integer.parseInt(size[0]), h = Integer.parseInt(size[1]), cols = 1, rows = 1;
        Color color = null;
        Color[] colors = null;
        boolean oval = false;
        String text = null, chars = null;
        for (int i = 2; i < fields.length; i++) {
            if (fields[i].startsWith("grid=")) {
                String[] grid = fields[i].substring(5).split("x");
                cols = Integer.parseInt(grid[0]);
                rows = Integer.parseInt(grid[1]);
            } else if (fields[i].startsWith("#")) color = Color.decode(fields[i]);
            else if (fields[i].startsWith("colors=")) colors = Arrays.stream(fields[i].substring(7).split(",")).map(Color::decode).toArray(Color[]::new);
            else if (fields[i].equals("oval")) oval = true;
            else if (fields[i].startsWith("text=")) text = fields[i].substring(5).replace('_', ' ');
            else if (fields[i].startsWith("chars=")) chars = fields[i].substring(6);
        }
        if (color == null) color = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(w * cols, h * rows, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int x = c * w, y = r * h, k = r * cols + c;
                Color fill = colors != null ? colors[k % colors.length] : color;
                g.setColor(fill);
                int m = Math.min(w, h) > 6 ? 1 : 0;
                if (oval) g.fillOval(x + m, y + m, w - 2 * m, h - 2 * m);
                else g.fillRoundRect(x + m, y + m, w - 2 * m, h - 2 * m, Math.min(w, h) / 5, Math.min(w, h) / 5);
                String word = chars != null && k < chars.length() ? chars.substring(k, k + 1) : text;
                if (word != null) label(g, word, x, y, w, h, fill);
            }
        }
        g.dispose();
        File out = new File("src/main/" + path + ".png");
        out.getParentFile().mkdirs();
        ImageIO.write(img, "png", out);
    }

    // the word in black or white, whichever reads better on the shape, as large as fits
    static void label(Graphics2D g, String word, int x, int y, int w, int h, Color bg) {
        double lum = 0.299 * bg.getRed() + 0.587 * bg.getGreen() + 0.114 * bg.getBlue();
        g.setColor(lum > 140 ? Color.BLACK : Color.WHITE);
        int size = Math.max(6, h * 7 / 10);
        Font font;
        FontMetrics fm;
        do {
            font = new Font("DejaVu Sans", Font.BOLD, size);
            fm = g.getFontMetrics(font);
            size--;
        } while (size > 6 && (fm.stringWidth(word) > w - 4 || fm.getAscent() > h - 2));
        g.setFont(font);
        g.drawString(word, x + (w - fm.stringWidth(word)) / 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
    }
}
