/*
 * Downloads a building plan over HTTPS, scraping a download link out of an HTML page when needed,
 * then unpacks gzip or zlib data, parses it as NBT and turns one of four layouts into a flat list
 * of non-air blocks. download drives the flow: get fetches with its own redirect loop and host
 * checks, limitedBody and limited cap the raw and unpacked sizes at 16 MB, NbtReader builds a tree
 * of maps, lists, arrays and boxed numbers, and detectFormat picks a parser from the file name or
 * the root keys. Each from* parser hands its blocks and bounds to finish, which rejects empty or
 * over-10,000-block plans and shifts the blocks by the given minimum. All methods are static and
 * share no mutable state.
 */
package com.torlebex.smokdemo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Flow;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Demo loader for Litematica/Sponge/classic/structure NBT blueprints.
 *
 * <p>It accepts an HTTPS link and supports these formats:
 * .litematic, .schem, .schematic and .nbt.
 */
public final class LitematicBlueprint {
    /**
     * Extent along x as finish computes it from the bounds it is given: the bounding box of the
     * non-air blocks on the Litematic path, the declared size on the other three.
     */
    public final int sizeX;
    public final int sizeY;
    public final int sizeZ;
    /**
     * Immutable copy made in the constructor; coordinates are relative to the minimum passed to
     * finish.
     */
    public final List<Block> blocks;

    /**
     * One non-air block; blockName comes from the source palette as is, except that Sponge names
     * without a namespace get a minecraft: prefix and classic ids go through legacyBlockName.
     */
    public record Block(int x, int y, int z, String blockName) {}

    /**
     * Only finish calls this, after it has validated and shifted the list.
     */
    private LitematicBlueprint(int x, int y, int z, List<Block> blocks) {
        this.sizeX = x;
        this.sizeY = y;
        this.sizeZ = z;
        this.blocks = List.copyOf(blocks);
    }

    /**
     * Returns the parsed plan or throws an IOException whose message is meant for the user. If the
     * first body starts like an HTML document, one link is extracted from it and fetched once; a
     * second HTML answer is refused rather than followed again.
     */
    public static LitematicBlueprint download(String url) throws Exception {
        // Trimming drops pasted whitespace; a malformed string makes URI.create throw
        // IllegalArgumentException rather than IOException.
        URI uri = URI.create(url.trim());
        if (!"https".equalsIgnoreCase(uri.getScheme())) throw new IOException("Alleen HTTPS-links zijn toegestaan.");
        // Automatic redirects are off so that get can check the scheme and host of every hop
        // itself.
        HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();
        HttpResponse<byte[]> page = get(client, uri);
        byte[] data = page.body();
        URI fileUri = uri;
        // The name comes from Content-Disposition or else the last segment of the requested URI,
        // and later decides the format, so it is recomputed for the extracted link.
        String filename = filenameFromResponse(page, uri);

        if (looksLikeHtml(data)) {
            String html = new String(data, StandardCharsets.UTF_8);
            String extracted = findDownloadUrl(html, uri);
            if (extracted == null) throw new IOException("De link geeft een webpagina terug, maar Torlebex kon geen downloadbestand vinden.");
            fileUri = URI.create(extracted);
            HttpResponse<byte[]> file = get(client, fileUri);
            data = file.body();
            filename = filenameFromResponse(file, fileUri);
        }

        // limitedBody already caps each body while it streams, so this repeats the same 16 MB
        // limit on the bytes that will be parsed.
        if (data.length > 16 * 1024 * 1024) throw new IOException("Bouwbestand is groter dan 16 MB.");
        if (looksLikeHtml(data)) throw new IOException("De downloadlink gaf opnieuw een webpagina terug.");
        // wrapCompression looks at the first bytes of data, and limited wraps the decompressor so
        // it counts unpacked bytes; closing in closes the whole chain.
        try (InputStream raw = new ByteArrayInputStream(data); InputStream in = limited(wrapCompression(raw, data))) {
            NbtReader nbt = new NbtReader(in);
            // An NBT file starts with the root tag type, 10 meaning compound, followed by a root
            // name that is read and thrown away.
            int rootType = nbt.readByte();
            if (rootType != 10) throw new IOException("Root is geen NBT compound (type " + rootType + ").");
            nbt.readString();
            Object root = nbt.readTagPayload(rootType);
            if (!(root instanceof Map<?, ?> rootMap)) throw new IOException("Ongeldig NBT-bestand.");
            // The file name goes first; root keys decide only when the name has no known
            // extension, or for .nbt.
            Format format = detectFormat(filename, rootMap);
            return switch (format) {
                case LITEMATIC -> fromLitematic(rootMap);
                case SPONGE_SCHEM -> fromSpongeSchematic(rootMap);
                case CLASSIC_SCHEMATIC -> fromClassicSchematic(rootMap);
                case STRUCTURE_NBT -> fromStructureNbt(rootMap);
                case UNKNOWN -> throw new IOException("Onbekend bouwbestand. Gebruik .litematic, .schem, .schematic of .nbt.");
            };
        }
    }

    // Follows up to five HTTPS redirects itself, so that every address is checked before it is asked.
    private static HttpResponse<byte[]> get(HttpClient client, URI uri) throws Exception {
        // redirects counts hops already followed; a 3xx on the sixth response is not followed and
        // fails at the status check below.
        for (int redirects = 0; ; redirects++) {
            // Runs before every request, including each redirect target.
            requirePublicHost(uri);
            HttpRequest req = HttpRequest.newBuilder(uri)
                    .header("User-Agent", "Torlebex-Smok-Demo/1.2")
                    .header("Accept", "text/html,application/octet-stream,*/*")
                    .GET().build();
            // Every body goes through limitedBody whatever the headers say, so an oversized body
            // makes send fail instead of buffering it all.
            HttpResponse<byte[]> res = client.send(req, info -> limitedBody());
            String location = res.headers().firstValue("Location").orElse(null);
            if (res.statusCode() >= 300 && res.statusCode() < 400 && location != null && redirects < 5) {
                uri = uri.resolve(location);
                // Checked again so that a redirect cannot lead to a non-HTTPS address.
                if (!"https".equalsIgnoreCase(uri.getScheme())) throw new IOException("Alleen HTTPS-links zijn toegestaan.");
                continue;
            }
            // Any other non-2xx status, including a 3xx that was not followed, ends the download.
            if (res.statusCode() < 200 || res.statusCode() >= 300) throw new IOException("Download mislukt: HTTP " + res.statusCode());
            return res;
        }
    }

    // Refuses hosts on this machine or a local network, unless the setting torlebex.bouwe.lokaal is true.
    private static void requirePublicHost(URI uri) throws IOException {
        // Boolean.getBoolean reads a system property and is true only when its value is true,
        // ignoring case.
        if (Boolean.getBoolean("torlebex.bouwe.lokaal")) return;
        // All resolved addresses must pass; one local address among them rejects the host, and an
        // unknown host throws UnknownHostException from the lookup.
        for (InetAddress a : InetAddress.getAllByName(uri.getHost())) {
            // The last test catches IPv6 unique local addresses, fc00::/7, which
            // isSiteLocalAddress does not cover.
            if (a.isLoopbackAddress() || a.isAnyLocalAddress() || a.isSiteLocalAddress() || a.isLinkLocalAddress() || a.isMulticastAddress()
                    || (a instanceof Inet6Address && (a.getAddress()[0] & 0xfe) == 0xfc)) {
                throw new IOException("Links naar deze machine of een lokaal netwerk zijn niet toegestaan.");
            }
        }
    }

    // Buffers a response body, stopping as soon as it grows past 16 MB.
    private static HttpResponse.BodySubscriber<byte[]> limitedBody() {
        long limit = 16L * 1024 * 1024;
        // The delegate does the real buffering; the wrapper only counts bytes and forwards them.
        HttpResponse.BodySubscriber<byte[]> delegate = HttpResponse.BodySubscribers.ofByteArray();
        CompletableFuture<byte[]> result = new CompletableFuture<>();
        // result mirrors the delegate's body so getBody can be failed early with the size error;
        // once result is done, a later complete from the delegate does nothing.
        delegate.getBody().whenComplete((body, error) -> {
            if (error != null) result.completeExceptionally(error); else result.complete(body);
        });
        return new HttpResponse.BodySubscriber<>() {
            private Flow.Subscription subscription;
            private long received;
            @Override public CompletionStage<byte[]> getBody() { return result; }
            @Override public void onSubscribe(Flow.Subscription s) { subscription = s; delegate.onSubscribe(s); }
            @Override public void onNext(List<ByteBuffer> items) {
                // After the limit has failed result, later buffers are dropped.
                if (result.isDone()) return;
                // Counts before forwarding, so with two 10 MB chunks the second brings the total
                // to 20 MB and is never passed on.
                for (ByteBuffer b : items) received += b.remaining();
                if (received > limit) {
                    // Cancelling stops the upstream flow; the delegate never gets onComplete, so
                    // the size error is what getBody reports.
                    subscription.cancel();
                    result.completeExceptionally(new IOException("Bouwbestand is groter dan 16 MB."));
                    return;
                }
                delegate.onNext(items);
            }
            @Override public void onError(Throwable t) { delegate.onError(t); }
            @Override public void onComplete() { delegate.onComplete(); }
        };
    }

    private static String findDownloadUrl(String html, URI pageUri) {
        String s = html.replace("&amp;", "&").replace("\\/", "/");
        // In order: an element with id downloadButton with href after or before the id, the first
        // href after a download_link class, a kNO assignment, a quoted JSON or script key naming a
        // download URL, and any href ending in one of the four extensions with an optional query.
        // Group 1 always holds the URL.
        String[] patterns = new String[] {
                "id\\s*=\\s*[\\\"']downloadButton[\\\"'][^>]*href\\s*=\\s*[\\\"']([^\\\"']+)",
                "href\\s*=\\s*[\\\"']([^\\\"']+)[\\\"'][^>]*id\\s*=\\s*[\\\"']downloadButton[\\\"']",
                "class\\s*=\\s*[\\\"'][^\\\"']*download_link[^\\\"']*[\\\"'][^>]*>.*?href\\s*=\\s*[\\\"']([^\\\"']+)",
                "kNO\\s*=\\s*[\\\"'](https?://[^\\\"']+)[\\\"']",
                "[\\\"'](?:downloadUrl|download_url|fileUrl|file_url|directDownloadUrl)[\\\"']\\s*[:=]\\s*[\\\"']([^\\\"']+)",
                "href\\s*=\\s*[\\\"'](https?://[^\\\"']+\\.(?:litematic|schem|schematic|nbt)(?:\\?[^\\\"']*)?)[\\\"']"
        };
        for (String pattern : patterns) {
            // DOTALL lets the .*? in the third pattern cross line breaks.
            Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(s);
            if (m.find()) {
                String candidate = decodeHtml(m.group(1));
                String resolved = resolve(pageUri, candidate);
                if (isSafeHttps(resolved)) return resolved;
            }
        }
        // Next fallback: a data-scrambled-url attribute whose value is Base64-decoded as is, with
        // no further processing.
        Matcher b64 = Pattern.compile("data-scrambled-url\\s*=\\s*[\\\"']([^\\\"']+)[\\\"']", Pattern.CASE_INSENSITIVE).matcher(s);
        if (b64.find()) {
            // Any decoding failure, including from the URL-safe decoder, is swallowed and the
            // final scan runs instead.
            try {
                // Whitespace is removed because the basic decoder rejects it.
                String encoded = b64.group(1).replaceAll("\\s+", "");
                byte[] decoded;
                try {
                    decoded = Base64.getDecoder().decode(encoded);
                } catch (IllegalArgumentException ex) {
                    // A value with - or _ fails the standard alphabet, so the URL-safe alphabet is
                    // tried next.
                    decoded = Base64.getUrlDecoder().decode(encoded);
                }
                String candidate = new String(decoded, StandardCharsets.UTF_8);
                if (isSafeHttps(candidate)) return candidate;
            } catch (Exception ignored) {
            }
        }
        // Last resort: the first absolute URL anywhere in the text ending in one of the four
        // extensions; it is not resolved against the page.
        Matcher any = Pattern.compile("https?://[^\\s\\\"'<>]+\\.(?:litematic|schem|schematic|nbt)(?:\\?[^\\s\\\"'<>]*)?", Pattern.CASE_INSENSITIVE).matcher(s);
        if (any.find()) {
            String candidate = decodeHtml(any.group());
            if (isSafeHttps(candidate)) return candidate;
        }
        return null;
    }

    /**
     * Falls back to the unresolved value when the URI class rejects it.
     */
    private static String resolve(URI base, String value) {
        try { return base.resolve(value).toString(); } catch (Exception e) { return value; }
    }

    private static boolean isSafeHttps(String url) { return url != null && url.startsWith("https://"); }

    /**
     * Handles only these three entities; the &amp; step repeats the replacement already done on
     * the whole page.
     */
    private static String decodeHtml(String s) {
        return s.replace("&amp;", "&").replace("&quot;", "\"").replace("&#x27;", "'");
    }

    private enum Format { LITEMATIC, SPONGE_SCHEM, CLASSIC_SCHEMATIC, STRUCTURE_NBT, UNKNOWN }

    /**
     * A .nbt name never yields UNKNOWN. For example house.NBT with a Regions key gives LITEMATIC,
     * and a name without a known extension but with Blocks and Width keys gives CLASSIC_SCHEMATIC.
     */
    private static Format detectFormat(String filename, Map<?, ?> root) {
        String lower = filename.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".litematic")) return Format.LITEMATIC;
        if (lower.endsWith(".schem")) return Format.SPONGE_SCHEM;
        if (lower.endsWith(".schematic")) return Format.CLASSIC_SCHEMATIC;
        if (lower.endsWith(".nbt")) {
            // .nbt can hold a Litematic, a Sponge schematic or a structure; structure is the fallback.
            if (root.containsKey("Regions")) return Format.LITEMATIC;
            if (root.containsKey("Palette") && root.containsKey("BlockData")) return Format.SPONGE_SCHEM;
            // Both this and the default lead to STRUCTURE_NBT; fromStructureNbt itself rejects a
            // root lacking size, palette or blocks.
            if (root.containsKey("palette") && root.containsKey("blocks")) return Format.STRUCTURE_NBT;
            return Format.STRUCTURE_NBT;
        }
        // Same key order as above, with the classic layout only recognised here.
        if (root.containsKey("Regions")) return Format.LITEMATIC;
        if (root.containsKey("Palette") && root.containsKey("BlockData")) return Format.SPONGE_SCHEM;
        if (root.containsKey("Blocks") && root.containsKey("Width")) return Format.CLASSIC_SCHEMATIC;
        if (root.containsKey("palette") && root.containsKey("blocks")) return Format.STRUCTURE_NBT;
        return Format.UNKNOWN;
    }

    /**
     * Decodes every region and places it at its Position; all regions share one block list and one
     * bounding box over non-air blocks, which finish shifts so its minimum lands at zero.
     */
    private static LitematicBlueprint fromLitematic(Map<?, ?> root) throws IOException {
        Object regionsObj = root.get("Regions");
        if (!(regionsObj instanceof Map<?, ?> regions)) throw new IOException("Geen Regions in .litematic.");
        List<Block> out = new ArrayList<>();
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;
        for (Object regionValue : regions.values()) {
            // Non-compound entries in Regions are skipped rather than rejected.
            if (!(regionValue instanceof Map<?, ?> r)) continue;
            Map<String, Object> region = (Map<String, Object>) r;
            Map<String, Object> size = map(region.get("Size"));
            // Math.abs turns each size into a count for the index math below; its sign is not used
            // anywhere else.
            int sx = Math.abs(intVal(size.get("x")));
            int sy = Math.abs(intVal(size.get("y")));
            int sz = Math.abs(intVal(size.get("z")));
            List<Object> palette = list(region.get("BlockStatePalette"));
            long[] packed = longArray(region.get("BlockStates"));
            // Enough bits for the largest index, palette.size() - 1, but never fewer than 2: a
            // palette of 5 has largest index 4, 32 - 29 = 3 bits; palettes of 1 or 2 give 2 bits.
            int bits = Math.max(2, 32 - Integer.numberOfLeadingZeros(Math.max(1, palette.size() - 1)));
            // multiplyExact throws ArithmeticException on overflow instead of wrapping to a wrong
            // count.
            int count = Math.multiplyExact(Math.multiplyExact(sx, sy), sz);
            // A missing or non-compound Position places the region at the origin.
            Map<String, Object> position = region.get("Position") instanceof Map<?, ?> p ? (Map<String, Object>) p : Map.of();
            int ox = intVal(position.getOrDefault("x", 0));
            int oy = intVal(position.getOrDefault("y", 0));
            int oz = intVal(position.getOrDefault("z", 0));
            for (int i = 0; i < count; i++) {
                long value = packedValue(packed, i, bits);
                int paletteIndex = (int) value;
                // Out-of-range indices and non-compound palette entries are skipped, so bad cells
                // drop out instead of failing the whole plan.
                if (paletteIndex < 0 || paletteIndex >= palette.size()) continue;
                Object po = palette.get(paletteIndex);
                if (!(po instanceof Map<?, ?> pm)) continue;
                String name = String.valueOf(pm.get("Name"));
                if (isAir(name)) continue;
                // x varies fastest, then z, then y: with sx 4 and sz 3, cell 17 is x 1, z 4 % 3 =
                // 1, y 17 / 12 = 1.
                int x = i % sx, z = (i / sx) % sz, y = i / (sx * sz);
                // Offsets are added before the min and max update, so the bounding box is in
                // placed coordinates.
                x += ox; y += oy; z += oz;
                out.add(new Block(x, y, z, name));
                minX = Math.min(minX, x); minY = Math.min(minY, y); minZ = Math.min(minZ, z);
                maxX = Math.max(maxX, x); maxY = Math.max(maxY, y); maxZ = Math.max(maxZ, z);
            }
        }
        return finish(out, minX, minY, minZ, maxX, maxY, maxZ);
    }

    // Reads one entry of a tightly packed long array; an entry may span two longs.
    private static long packedValue(long[] packed, int index, int bits) {
        // An empty array gives index 0 for every cell.
        if (packed.length == 0) return 0L;
        // Multiplied as long so large indices do not overflow an int.
        long bit = (long) index * bits;
        int word = (int) (bit >>> 6);
        int shift = (int) (bit & 63L);
        long mask = (1L << bits) - 1L;
        long value = (packed[word] >>> shift) & mask;
        // With 5 bits, index 12 starts at bit 60: the low 4 bits come from word 0 shifted right by
        // 60, and the fifth from word 1 shifted left by 4. If the next word is missing, the high
        // part stays zero.
        if (shift + bits > 64 && word + 1 < packed.length) value |= (packed[word + 1] << (64 - shift)) & mask;
        return value;
    }

    /**
     * Palette maps names to indices and BlockData holds one varint per cell in x, z, y order; the
     * declared size, not the blocks, sets the bounds.
     */
    private static LitematicBlueprint fromSpongeSchematic(Map<?, ?> root) throws IOException {
        int sx = shortOrInt(root.get("Width")), sy = shortOrInt(root.get("Height")), sz = shortOrInt(root.get("Length"));
        Map<String, Object> palette = map(root.get("Palette"));
        byte[] blockData = bytes(root.get("BlockData"));
        if (sx <= 0 || sy <= 0 || sz <= 0 || palette.isEmpty()) throw new IOException("Ongeldige Sponge .schem afmetingen/palette.");
        // Indices at or beyond the palette size are dropped, and unassigned slots stay null and
        // are skipped below.
        String[] names = new String[Math.max(1, palette.size())];
        for (Map.Entry<String, Object> e : palette.entrySet()) {
            int idx = intVal(e.getValue());
            if (idx >= 0 && idx < names.length) names[idx] = e.getKey();
        }
        List<Block> out = new ArrayList<>();
        // One-element array used as a cursor that readVarInt advances.
        int[] pos = new int[] {0};
        // Running out of BlockData before the last cell makes readVarInt throw.
        for (int i = 0; i < sx * sy * sz; i++) {
            int paletteIndex = readVarInt(blockData, pos);
            if (paletteIndex < 0 || paletteIndex >= names.length) continue;
            String name = names[paletteIndex];
            if (name == null || isAir(name)) continue;
            int x = i % sx;
            int z = (i / sx) % sz;
            int y = i / (sx * sz);
            out.add(new Block(x, y, z, normalizeBlockName(name)));
        }
        // Passing the declared size as bounds keeps width, height and length equal to Width,
        // Height and Length and means finish does no shift.
        return finish(out, 0, 0, 0, sx - 1, sy - 1, sz - 1);
    }

    /**
     * One byte id per cell plus the low four bits of Data as metadata, mapped through
     * legacyBlockName; unmapped ids are dropped, and a plan with nothing left fails here with its
     * own message.
     */
    private static LitematicBlueprint fromClassicSchematic(Map<?, ?> root) throws IOException {
        int sx = shortOrInt(root.get("Width")), sy = shortOrInt(root.get("Height")), sz = shortOrInt(root.get("Length"));
        byte[] blocks = bytes(root.get("Blocks"));
        // A missing Data array means metadata 0 everywhere.
        byte[] data = root.get("Data") instanceof byte[] b ? b : new byte[blocks.length];
        if (sx <= 0 || sy <= 0 || sz <= 0 || blocks.length < sx * sy * sz) throw new IOException("Ongeldige .schematic blokdata.");
        List<Block> out = new ArrayList<>();
        int count = sx * sy * sz;
        for (int i = 0; i < count; i++) {
            // Masked so ids read as 0 to 255 instead of negative bytes.
            int id = blocks[i] & 0xff;
            int meta = i < data.length ? data[i] & 0x0f : 0;
            String name = legacyBlockName(id, meta);
            if (name == null || isAir(name)) continue;
            int x = i % sx;
            int z = (i / sx) % sz;
            int y = i / (sx * sz);
            out.add(new Block(x, y, z, name));
        }
        if (out.isEmpty()) throw new IOException("Geen herkenbare blokken in oud .schematic-bestand.");
        return finish(out, 0, 0, 0, sx - 1, sy - 1, sz - 1);
    }

    /**
     * Covers only a subset of ids and returns null for the rest. Metadata picks variants by
     * masking its low bits, so id 5 meta 2 gives birch_planks and id 17 meta 5 masks to 1 and
     * gives spruce_log.
     */
    private static String legacyBlockName(int id, int meta) {
        return switch (id) {
            case 0 -> "minecraft:air";
            case 1 -> switch (meta & 7) {
                case 1 -> "minecraft:granite";
                case 2 -> "minecraft:polished_granite";
                case 3 -> "minecraft:diorite";
                case 4 -> "minecraft:polished_diorite";
                case 5 -> "minecraft:andesite";
                case 6 -> "minecraft:polished_andesite";
                default -> "minecraft:stone";
            };
            case 2 -> "minecraft:grass_block";
            case 3 -> switch (meta & 3) { case 1 -> "minecraft:coarse_dirt"; case 2 -> "minecraft:podzol"; default -> "minecraft:dirt"; };
            case 4 -> "minecraft:cobblestone";
            case 5 -> switch (meta & 7) { case 1 -> "minecraft:spruce_planks"; case 2 -> "minecraft:birch_planks"; case 3 -> "minecraft:jungle_planks"; case 4 -> "minecraft:acacia_planks"; case 5 -> "minecraft:dark_oak_planks"; default -> "minecraft:oak_planks"; };
            case 7 -> "minecraft:bedrock";
            case 12 -> (meta & 1) == 1 ? "minecraft:red_sand" : "minecraft:sand";
            case 13 -> "minecraft:gravel";
            case 14 -> "minecraft:gold_ore";
            case 15 -> "minecraft:iron_ore";
            case 16 -> "minecraft:coal_ore";
            case 17 -> switch (meta & 3) { case 1 -> "minecraft:spruce_log"; case 2 -> "minecraft:birch_log"; case 3 -> "minecraft:jungle_log"; default -> "minecraft:oak_log"; };
            case 18 -> switch (meta & 3) { case 1 -> "minecraft:spruce_leaves"; case 2 -> "minecraft:birch_leaves"; case 3 -> "minecraft:jungle_leaves"; default -> "minecraft:oak_leaves"; };
            case 20 -> "minecraft:glass";
            case 24 -> "minecraft:sandstone";
            case 35 -> "minecraft:white_wool";
            case 41 -> "minecraft:gold_block";
            case 42 -> "minecraft:iron_block";
            case 43 -> "minecraft:stone";
            case 44 -> "minecraft:stone_slab";
            case 45 -> "minecraft:bricks";
            case 46 -> "minecraft:tnt";
            case 47 -> "minecraft:bookshelf";
            case 48 -> "minecraft:mossy_cobblestone";
            case 49 -> "minecraft:obsidian";
            case 50 -> "minecraft:torch";
            case 53 -> "minecraft:oak_stairs";
            case 54 -> "minecraft:chest";
            case 56 -> "minecraft:diamond_ore";
            case 57 -> "minecraft:diamond_block";
            case 58 -> "minecraft:crafting_table";
            case 61, 62 -> "minecraft:furnace";
            case 64 -> "minecraft:oak_door";
            case 67 -> "minecraft:cobblestone_stairs";
            case 79 -> "minecraft:ice";
            case 80 -> "minecraft:snow_block";
            case 82 -> "minecraft:clay";
            case 85 -> "minecraft:oak_fence";
            case 87 -> "minecraft:netherrack";
            case 89 -> "minecraft:glowstone";
            case 98 -> switch (meta & 3) { case 1 -> "minecraft:mossy_stone_bricks"; case 2 -> "minecraft:cracked_stone_bricks"; case 3 -> "minecraft:chiseled_stone_bricks"; default -> "minecraft:stone_bricks"; };
            case 102 -> "minecraft:glass_pane";
            case 103 -> "minecraft:melon";
            case 108 -> "minecraft:brick_stairs";
            case 109 -> "minecraft:stone_brick_stairs";
            case 112 -> "minecraft:nether_bricks";
            case 121 -> "minecraft:end_stone";
            case 126 -> "minecraft:oak_slab";
            case 128 -> "minecraft:sandstone_stairs";
            case 129 -> "minecraft:emerald_ore";
            case 133 -> "minecraft:emerald_block";
            case 155 -> "minecraft:quartz_block";
            case 159 -> "minecraft:white_terracotta";
            case 168 -> "minecraft:prismarine";
            case 172 -> "minecraft:terracotta";
            case 173 -> "minecraft:coal_block";
            case 174 -> "minecraft:packed_ice";
            case 179 -> "minecraft:red_sandstone";
            case 180 -> "minecraft:red_sandstone_stairs";
            case 251 -> "minecraft:white_concrete";
            case 252 -> "minecraft:white_concrete_powder";
            default -> null;
        };
    }

    /**
     * Each entry of blocks carries a pos list and a state index into palette; positions are used
     * directly, and size only sets the bounds.
     */
    private static LitematicBlueprint fromStructureNbt(Map<?, ?> root) throws IOException {
        Object sizeObj = root.get("size"); Object paletteObj = root.get("palette"); Object blocksObj = root.get("blocks");
        if (!(sizeObj instanceof List<?> size) || size.size() < 3 || !(paletteObj instanceof List<?> palette) || !(blocksObj instanceof List<?> blocks)) {
            throw new IOException("Dit .nbt-bestand is geen Minecraft structure-bestand.");
        }
        int sx = intVal(size.get(0)), sy = intVal(size.get(1)), sz = intVal(size.get(2));
        String[] names = new String[palette.size()];
        for (int i = 0; i < palette.size(); i++) {
            if (palette.get(i) instanceof Map<?, ?> state) names[i] = String.valueOf(state.get("Name"));
        }
        List<Block> out = new ArrayList<>();
        for (Object bo : blocks) {
            if (!(bo instanceof Map<?, ?> b)) continue;
            Object posObj = b.get("pos"); int state = intVal(b.get("state"));
            // Entries without a pos list of at least three values, or with a state outside the
            // palette, are skipped.
            if (!(posObj instanceof List<?> p) || p.size() < 3 || state < 0 || state >= names.length) continue;
            String name = names[state];
            if (name == null || isAir(name)) continue;
            out.add(new Block(intVal(p.get(0)), intVal(p.get(1)), intVal(p.get(2)), name));
        }
        return finish(out, 0, 0, 0, sx - 1, sy - 1, sz - 1);
    }

    /**
     * The bounds are inclusive and come from the caller: the block bounding box for Litematic, the
     * declared size otherwise.
     */
    private static LitematicBlueprint finish(List<Block> blocks, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) throws IOException {
        if (blocks.isEmpty()) throw new IOException("Het bouwplan bevat geen blokken.");
        // The cap counts only blocks that survived the air filter.
        if (blocks.size() > 10000) throw new IOException("Demo beperkt een bouwplan tot 10.000 blokken.");
        // Inclusive bounds, so minX 3 and maxX 7 give width 5.
        int width = maxX - minX + 1, height = maxY - minY + 1, length = maxZ - minZ + 1;
        // A Litematic plan whose lowest block sits at x -2 has every x raised by 2.
        if (minX != 0 || minY != 0 || minZ != 0) {
            List<Block> shifted = new ArrayList<>(blocks.size());
            for (Block b : blocks) shifted.add(new Block(b.x() - minX, b.y() - minY, b.z() - minZ, b.blockName()));
            blocks = shifted;
        }
        return new LitematicBlueprint(width, height, length, blocks);
    }

    // Stops reading once the unpacked data grows past 16 MB, as a small download can unpack to far more.
    private static InputStream limited(InputStream in) {
        // Wraps the decompressor so the 16 MB cap counts unpacked bytes.
        return new FilterInputStream(in) {
            private long left = 16L * 1024 * 1024;
            // End of stream returns -1 and is not counted.
            @Override public int read() throws IOException { int b = super.read(); if (b >= 0) count(1); return b; }
            @Override public int read(byte[] b, int off, int len) throws IOException { int n = super.read(b, off, len); if (n > 0) count(n); return n; }
            // The check runs after the read, so the read that crosses the limit has already filled
            // the buffer before the exception.
            private void count(int n) throws IOException { left -= n; if (left < 0) throw new IOException("Uitgepakt bouwbestand is groter dan 16 MB."); }
        };
    }

    // Detects a gzip or zlib header and wraps the stream accordingly.
    private static InputStream wrapCompression(InputStream raw, byte[] data) throws IOException {
        // Gzip data starts with the bytes 1f 8b.
        if (data.length >= 2 && (data[0] & 0xff) == 0x1f && (data[1] & 0xff) == 0x8b) return new GZIPInputStream(raw);
        if (data.length >= 2) {
            int cmf = data[0] & 0xff, flg = data[1] & 0xff;
            // A zlib header has CMF 0x78 and a 16-bit header divisible by 31; 78 9c is 30876 = 31
            // × 996.
            if (cmf == 0x78 && ((cmf << 8) + flg) % 31 == 0) return new InflaterInputStream(raw, new Inflater());
        }
        // Anything else is read as uncompressed NBT.
        return raw;
    }

    private static boolean looksLikeHtml(byte[] data) {
        // Skips leading whitespace bytes and decodes at most 120 bytes after them.
        int i = 0; while (i < data.length && Character.isWhitespace((char)(data[i] & 0xff))) i++;
        // An empty or all-whitespace body is not treated as HTML.
        if (i >= data.length) return false;
        String s = new String(data, i, Math.min(data.length - i, 120), StandardCharsets.UTF_8).toLowerCase(java.util.Locale.ROOT);
        // Only these four openings count, so a page starting with a comment or an XML declaration
        // is treated as data.
        return s.startsWith("<!doctype html") || s.startsWith("<html") || s.startsWith("<head") || s.startsWith("<body");
    }

    private static String filenameFromResponse(HttpResponse<byte[]> res, URI uri) {
        String cd = res.headers().firstValue("Content-Disposition").orElse("");
        // Takes everything after the first filename=, so attachment; filename="hut.schem" yields
        // hut.schem once quotes are stripped.
        int p = cd.toLowerCase(java.util.Locale.ROOT).indexOf("filename="); if (p >= 0) {
            String f = cd.substring(p + 9).trim().replace("\"", ""); if (!f.isEmpty()) return f;
        }
        // Otherwise the last path segment, so /a/b/hut.litematic gives hut.litematic and a path
        // ending in a slash gives an empty name.
        String path = uri.getPath(); int slash = path.lastIndexOf('/'); return slash >= 0 ? path.substring(slash + 1) : path;
    }

    /**
     * Seven bits per byte, low bits first, with the high bit meaning more follow; the shift limit
     * allows at most five bytes. Bytes ac 02 give 0x2c | 2 << 7 = 44 + 256 = 300.
     */
    private static int readVarInt(byte[] data, int[] pos) throws IOException {
        int result = 0, shift = 0;
        while (true) {
            if (pos[0] >= data.length || shift >= 35) throw new IOException("Ongeldige Sponge BlockData.");
            int b = data[pos[0]++] & 0xff;
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
            shift += 7;
        }
    }

    private static String normalizeBlockName(String name) { return name.contains(":") ? name : "minecraft:" + name; }
    /**
     * Bare air is accepted too; the other names must carry the minecraft: namespace.
     */
    private static boolean isAir(String name) { return name != null && (name.equals("minecraft:air") || name.equals("minecraft:cave_air") || name.equals("minecraft:void_air") || name.equals("air")); }
    private static int shortOrInt(Object value) { return intVal(value); }
    /**
     * Numbers are narrowed with intValue, so a long keeps only its low 32 bits; anything else is
     * parsed as text, and null becomes the text null and throws NumberFormatException.
     */
    private static int intVal(Object value) { return value instanceof Number n ? n.intValue() : Integer.parseInt(String.valueOf(value)); }
    /**
     * The cast holds because NbtReader builds every compound with String keys.
     */
    @SuppressWarnings("unchecked") private static Map<String, Object> map(Object value) throws IOException { if (value instanceof Map<?, ?> m) return (Map<String, Object>) m; throw new IOException("NBT-veld is geen compound."); }
    @SuppressWarnings("unchecked") private static List<Object> list(Object value) throws IOException { if (value instanceof List<?> l) return (List<Object>) l; throw new IOException("NBT-veld is geen lijst."); }
    private static byte[] bytes(Object value) throws IOException { if (value instanceof byte[] b) return b; throw new IOException("NBT-veld is geen byte-array."); }
    private static long[] longArray(Object value) throws IOException { if (value instanceof long[] a) return a; throw new IOException("NBT-veld is geen long-array."); }

    /**
     * Reads big-endian NBT recursively: numbers come back boxed, strings as String, compounds as
     * LinkedHashMap in file order, lists as ArrayList and the three array tags as primitive
     * arrays.
     */
    private static final class NbtReader {
        private final DataInputStream in;
        /**
         * Current nesting of lists and compounds, raised by enter and lowered in finally.
         */
        private int depth;
        NbtReader(InputStream input) { this.in = new DataInputStream(new BufferedInputStream(input)); }
        /**
         * Caps nesting at 512 so deep input ends in an IOException rather than exhausting the
         * stack.
         */
        private void enter() throws IOException { if (++depth > 512) throw new IOException("NBT is te diep genest."); }
        int readByte() throws IOException { return in.readUnsignedByte(); }
        /**
         * The length is an unsigned short, so at most 65535 bytes, decoded as standard UTF-8.
         */
        String readString() throws IOException { int n = in.readUnsignedShort(); byte[] b = new byte[n]; in.readFully(b); return new String(b, StandardCharsets.UTF_8); }
        Object readTagPayload(int type) throws IOException {
            switch (type) {
                case 1 -> { return in.readByte(); }
                case 2 -> { return in.readShort(); }
                case 3 -> { return in.readInt(); }
                case 4 -> { return in.readLong(); }
                case 5 -> { return in.readFloat(); }
                case 6 -> { return in.readDouble(); }
                // The length is bounded before allocation, so a huge or negative length fails
                // instead of allocating.
                case 7 -> { int n = in.readInt(); if (n < 0 || n > 16777216) throw new IOException("NBT byte-array is te groot."); byte[] a = new byte[n]; in.readFully(a); return a; }
                case 8 -> { return readString(); }
                // Element type, then count; an empty list never reads its element type's payload,
                // so type 0 is accepted there.
                case 9 -> { enter(); try { int t = readByte(); int n = in.readInt(); if (n < 0 || n > 2_000_000) throw new IOException("NBT lijst is te groot."); List<Object> l = new ArrayList<>(n); for (int i = 0; i < n; i++) l.add(readTagPayload(t)); return l; } finally { depth--; } }
                // Reads named tags until an end tag, type 0; a repeated key keeps its last value.
                case 10 -> { enter(); try { Map<String, Object> m = new LinkedHashMap<>(); while (true) { int t = readByte(); if (t == 0) return m; String k = readString(); m.put(k, readTagPayload(t)); } } finally { depth--; } }
                // Same bound as for lists, checked before the array is allocated.
                case 11 -> { int n = in.readInt(); if (n < 0 || n > 2_000_000) throw new IOException("NBT int-array is te groot."); int[] a = new int[n]; for (int i = 0; i < n; i++) a[i] = in.readInt(); return a; }
                case 12 -> { int n = in.readInt(); if (n < 0 || n > 2_000_000) throw new IOException("NBT long-array is te groot."); long[] a = new long[n]; for (int i = 0; i < n; i++) a[i] = in.readLong(); return a; }
                // Includes type 0, which is only valid as a compound terminator, not as a payload.
                default -> throw new IOException("Onbekend NBT type " + type);
            }
        }
    }
}
