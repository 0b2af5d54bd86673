package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves cached reflective handles (classes, fields, methods) and packs
 * arguments into Object arrays.
 * Each overload corresponds to a specific argument signature.
 */
public class ArgPacker {
  /**
   * Declared as Object[] rather than String[] because a few slots hold primitive Class objects
   * instead of decoded values. Any reader must check the element type before casting it.
   */
  private static final Object[] encodedStrings;
  /**
   * Parallel to encodedStrings and indexed by the same slot. It is written only at the seven slots
   * that hold a primitive Class (4, 7, 8, 9, 13, 525 and 1235). Every other slot keeps its default
   * null.
   */
  private static final String[] classNames;
  private static final String[] encoded;
  /**
   * Cache of finished strings by slot; null means not decoded yet, so each slot is decoded at most
   * once and later calls return the stored string.
   */
  private static final String[] decoded;

  static {
    encodedStrings = new Object[5870];
    classNames = new String[5870];
    encoded = new String[5870];
    decoded = new String[5870];
    initialize();
    populateTable();
    initEntries();
  }


    // Decodes the string at the index packed into the key (once) and returns that index.
    private static int id(long context, long key) {
        // The key is mirrored into its top 16 bits before the XOR, so it affects both the index
        // bits and the low bits. Any key bits at 48 or above overlap that copy.
        long pool_id = context ^ ((key << 48) | key);
        // The top 18 bits of the mixed value select the slot. Both arrays must hold at least that
        // many entries, or this throws ArrayIndexOutOfBoundsException.
        int id = (int)(pool_id >>> 46);
        // A filled slot means this index was already decoded, so later calls return at once
        // without decoding again.
        if (classNames[id] != null)
            return id;
        // Only String entries are decoded. Any other entry leaves the slot empty, so every call
        // reaches this check again.
        if (!(encodedStrings[id] instanceof String))
            return id;

        int i;
        // Bits 42 to 47 choose one of 64 floors. Values 0 to 62 have explicit cases, and 63 falls
        // to the default.
        switch ((int)(pool_id >>> 42) & 63) { // offset subtracted from each key part
            case 0:
                i = 37;
                break;
            case 1:
                i = 26;
                break;
            case 2:
                i = 57;
                break;
            case 3:
                i = 36;
                break;
            case 4:
                i = 9;
                break;
            case 5:
                i = 16;
                break;
            case 6:
                i = 4;
                break;
            case 7:
                i = 21;
                break;
            case 8:
                i = 55;
                break;
            case 9:
                i = 33;
                break;
            case 10:
                i = 56;
                break;
            case 11:
                i = 22;
                break;
            case 12:
                i = 20;
                break;
            case 13:
                i = 3;
                break;
            case 14:
                i = 6;
                break;
            case 15:
                i = 2;
                break;
            case 16:
                i = 15;
                break;
            case 17:
                i = 44;
                break;
            case 18:
                i = 53;
                break;
            case 19:
                i = 40;
                break;
            case 20:
                i = 25;
                break;
            case 21:
                i = 50;
                break;
            case 22:
                i = 24;
                break;
            case 23:
                i = 13;
                break;
            case 24:
                i = 14;
                break;
            case 25:
                i = 39;
                break;
            case 26:
                i = 11;
                break;
            case 27:
                i = 52;
                break;
            case 28:
                i = 63;
                break;
            case 29:
                i = 23;
                break;
            case 30:
                i = 35;
                break;
            case 31:
                i = 29;
                break;
            case 32:
                i = 47;
                break;
            case 33:
                i = 46;
                break;
            case 34:
                i = 7;
                break;
            case 35:
                i = 58;
                break;
            case 36:
                i = 34;
                break;
            case 37:
                i = 27;
                break;
            case 38:
                i = 30;
                break;
            case 39:
                i = 59;
                break;
            case 40:
                i = 12;
                break;
            case 41:
                i = 54;
                break;
            case 42:
                i = 0;
                break;
            case 43:
                i = 18;
                break;
            case 44:
                i = 41;
                break;
            case 45:
                i = 60;
                break;
            case 46:
                i = 31;
                break;
            case 47:
                i = 48;
                break;
            case 48:
                i = 38;
                break;
            case 49:
                i = 51;
                break;
            case 50:
                i = 45;
                break;
            case 51:
                i = 5;
                break;
            case 52:
                i = 61;
                break;
            case 53:
                i = 10;
                break;
            case 54:
                i = 32;
                break;
            case 55:
                i = 43;
                break;
            case 56:
                i = 17;
                break;
            case 57:
                i = 19;
                break;
            case 58:
                i = 8;
                break;
            case 59:
                i = 49;
                break;
            case 60:
                i = 28;
                break;
            case 61:
                i = 42;
                break;
            case 62:
                i = 62;
                break;
            default:
                i = 1;
                break;
        }

        // Part k reads seven bits starting at bit 7*(5-k): bits 35 to 41 for k=0, down to bits 0
        // to 6 for k=5. The floor is subtracted modulo 128. For example, a field of 10 with floor
        // 37 gives -27, which becomes 101 after adding 128.
        int floor = i;
        int[] key_pool_parts = new int[6];
        for (int k = 0; k < key_pool_parts.length; k++) {
            key_pool_parts[k] = (int)(pool_id >>> 7 * (5 - k) & 127) - floor;
            if (key_pool_parts[k] < 0)
                key_pool_parts[k] += 128;
        }
        char[] deobfuscated = ((String)encodedStrings[id]).toCharArray();
        // The six parts repeat over the characters. A part equal to zero stops the loop, so that
        // character and all after it keep their stored values.
        for (int k = 0; k < deobfuscated.length; k++) {
            int v = key_pool_parts[k % key_pool_parts.length];
            if (v == 0)
                break;
            else
                deobfuscated[k] ^= v;
        }
        // The decoded text is written to the slot that the check above reads, so each string is
        // decoded at most once.
        classNames[id] = new String(deobfuscated);
        return id;
    }

  /**
   * Fills both tables by fixed slot number, and callers read them back by the same numbers. Each
   * slot is written exactly once here, so moving, removing or renumbering a line shifts what every
   * later reader of that slot gets. Both arrays must already be allocated before this runs.
   * encodedStrings needs a length of at least 2263, since the highest slot written is 2262.
   * classNames needs at least 1236, since its highest slot written is 1235. A shorter array throws
   * ArrayIndexOutOfBoundsException partway through and leaves the tables half filled.
   */
  private static void initialize() {
    // Every call passes a different first argument, so each slot's content depends on that pair of
    // numbers. Copying a line and changing only the slot index would duplicate another slot's
    // value.
    encodedStrings[0] = decode(4941, 12498);
    encodedStrings[1] = decode(4940, 10229);
    encodedStrings[2] = decode(4943, -32094);
    encodedStrings[3] = decode(4942, 16839);
    // The first primitive-class slot. The value stored here is long.class itself, not a decoded
    // result. The matching classNames entry at the same slot is filled on the next line, and the
    // two must stay at equal indices.
    encodedStrings[4] = long.class;
    // Uses the first argument that would have gone to encodedStrings[4] if that slot held a
    // decoded value, so the argument sequence stays unbroken across the slot.
    classNames[4] = decode(4937, -22069);
    encodedStrings[5] = decode(4936, -5236);
    encodedStrings[6] = decode(4939, -29100);
    // Same pairing as slot 4: the Class object goes in encodedStrings and the decoded value goes
    // in classNames at slot 7.
    encodedStrings[7] = boolean.class;
    classNames[7] = decode(4938, -2951);
    // Slot 8 follows the same pairing as slots 4 and 7.
    encodedStrings[8] = byte.class;
    classNames[8] = decode(4933, 11695);
    // void.class is stored like the other primitives even though it has no values. Readers that
    // treat these slots as value types must allow for it.
    encodedStrings[9] = void.class;
    classNames[9] = decode(4932, -24);
    encodedStrings[10] = decode(4935, 21617);
    encodedStrings[11] = decode(4934, 26772);
    encodedStrings[12] = decode(4929, 8529);
    // Slot 13 is the last primitive pairing in the low range. The next one does not occur until
    // slot 525.
    encodedStrings[13] = int.class;
    classNames[13] = decode(4928, 30740);
    encodedStrings[14] = decode(4931, -12501);
    encodedStrings[15] = decode(4930, -5968);
    encodedStrings[16] = decode(4957, -25460);
    encodedStrings[17] = decode(4956, -26248);
    encodedStrings[18] = decode(4959, -10343);
    encodedStrings[19] = decode(4958, 19136);
    encodedStrings[20] = decode(4953, 16894);
    encodedStrings[21] = decode(4952, 20542);
    encodedStrings[22] = decode(4955, -30191);
    encodedStrings[23] = decode(4954, 13518);
    encodedStrings[24] = decode(4949, 13137);
    encodedStrings[25] = decode(4948, 21657);
    encodedStrings[26] = decode(4951, -1460);
    encodedStrings[27] = decode(4950, 29583);
    encodedStrings[28] = decode(4945, -23594);
    encodedStrings[29] = decode(4944, -11224);
    encodedStrings[30] = decode(4947, 18846);
    encodedStrings[31] = decode(4946, -6110);
    encodedStrings[32] = decode(4973, 6240);
    encodedStrings[33] = decode(4972, 27531);
    encodedStrings[34] = decode(4975, 28855);
    encodedStrings[35] = decode(4974, -5687);
    encodedStrings[36] = decode(4969, 1593);
    encodedStrings[37] = decode(4968, 2856);
    encodedStrings[38] = decode(4971, -7810);
    encodedStrings[39] = decode(4970, -17249);
    encodedStrings[40] = decode(4965, 21431);
    encodedStrings[41] = decode(4964, 5185);
    encodedStrings[42] = decode(4967, 6105);
    encodedStrings[43] = decode(4966, 4785);
    encodedStrings[44] = decode(4961, -6545);
    encodedStrings[45] = decode(4960, 5898);
    encodedStrings[46] = decode(4963, 24637);
    encodedStrings[47] = decode(4962, -215);
    encodedStrings[48] = decode(4989, 27794);
    encodedStrings[49] = decode(4988, -17670);
    encodedStrings[50] = decode(4991, 26181);
    encodedStrings[51] = decode(4990, -13680);
    encodedStrings[52] = decode(4985, 7489);
    encodedStrings[53] = decode(4984, -18725);
    encodedStrings[54] = decode(4987, 7132);
    encodedStrings[55] = decode(4986, -24356);
    encodedStrings[56] = decode(4981, -26508);
    encodedStrings[57] = decode(4980, 15649);
    encodedStrings[58] = decode(4983, 20689);
    encodedStrings[59] = decode(4982, -24854);
    encodedStrings[60] = decode(4977, 23126);
    encodedStrings[61] = decode(4976, -1006);
    encodedStrings[62] = decode(4979, 16868);
    encodedStrings[63] = decode(4978, 25649);
    encodedStrings[64] = decode(4877, -20649);
    encodedStrings[65] = decode(4876, 6498);
    encodedStrings[66] = decode(4879, -32729);
    encodedStrings[67] = decode(4878, -22665);
    encodedStrings[68] = decode(4873, -30335);
    encodedStrings[69] = decode(4872, -4752);
    encodedStrings[70] = decode(4875, -29801);
    encodedStrings[71] = decode(4874, -30661);
    encodedStrings[72] = decode(4869, -11168);
    encodedStrings[73] = decode(4868, -10350);
    encodedStrings[74] = decode(4871, 2526);
    encodedStrings[75] = decode(4870, -9725);
    encodedStrings[76] = decode(4865, -25249);
    encodedStrings[77] = decode(4864, 31144);
    encodedStrings[78] = decode(4867, -31951);
    encodedStrings[79] = decode(4866, -18511);
    encodedStrings[80] = decode(4893, -24447);
    encodedStrings[81] = decode(4892, -5458);
    encodedStrings[82] = decode(4895, 17581);
    encodedStrings[83] = decode(4894, -4184);
    encodedStrings[84] = decode(4889, 26412);
    encodedStrings[85] = decode(4888, -7015);
    encodedStrings[86] = decode(4891, 22377);
    encodedStrings[87] = decode(4890, -18145);
    encodedStrings[88] = decode(4885, -22442);
    encodedStrings[89] = decode(4884, 8230);
    encodedStrings[90] = decode(4887, 4276);
    encodedStrings[91] = decode(4886, 28027);
    encodedStrings[92] = decode(4881, 31615);
    encodedStrings[93] = decode(4880, -13877);
    encodedStrings[94] = decode(4883, 28309);
    encodedStrings[95] = decode(4882, 24721);
    encodedStrings[96] = decode(4909, -18137);
    encodedStrings[97] = decode(4908, -22352);
    encodedStrings[98] = decode(4911, 4655);
    encodedStrings[99] = decode(4910, -3329);
    encodedStrings[100] = decode(4905, 32673);
    encodedStrings[101] = decode(4904, 22422);
    encodedStrings[102] = decode(4907, -27484);
    encodedStrings[103] = decode(4906, -15403);
    encodedStrings[104] = decode(4901, 21784);
    encodedStrings[105] = decode(4900, 15441);
    encodedStrings[106] = decode(4903, -5534);
    encodedStrings[107] = decode(4902, -15627);
    encodedStrings[108] = decode(4897, 13978);
    encodedStrings[109] = decode(4896, -1366);
    encodedStrings[110] = decode(4899, 27859);
    encodedStrings[111] = decode(4898, 16001);
    encodedStrings[112] = decode(4925, -28897);
    encodedStrings[113] = decode(4924, -31013);
    encodedStrings[114] = decode(4927, -2055);
    encodedStrings[115] = decode(4926, 6721);
    encodedStrings[116] = decode(4921, -22146);
    encodedStrings[117] = decode(4920, -28725);
    encodedStrings[118] = decode(4923, -12534);
    encodedStrings[119] = decode(4922, 30453);
    encodedStrings[120] = decode(4917, 32405);
    encodedStrings[121] = decode(4916, -3295);
    encodedStrings[122] = decode(4919, 9806);
    encodedStrings[123] = decode(4918, 7998);
    encodedStrings[124] = decode(4913, -16339);
    encodedStrings[125] = decode(4912, -24092);
    encodedStrings[126] = decode(4915, -1266);
    encodedStrings[127] = decode(4914, 23618);
    encodedStrings[128] = decode(5069, 10419);
    encodedStrings[129] = decode(5068, 27539);
    encodedStrings[130] = decode(5071, 4454);
    encodedStrings[131] = decode(5070, -11452);
    encodedStrings[132] = decode(5065, -28673);
    encodedStrings[133] = decode(5064, 4206);
    encodedStrings[134] = decode(5067, 12132);
    encodedStrings[135] = decode(5066, 14541);
    encodedStrings[136] = decode(5061, -26063);
    encodedStrings[137] = decode(5060, -14777);
    encodedStrings[138] = decode(5063, 1845);
    encodedStrings[139] = decode(5062, 16891);
    encodedStrings[140] = decode(5057, 27448);
    encodedStrings[141] = decode(5056, 5583);
    encodedStrings[142] = decode(5059, -24819);
    encodedStrings[143] = decode(5058, 31336);
    encodedStrings[144] = decode(5085, -388);
    encodedStrings[145] = decode(5084, -8886);
    encodedStrings[146] = decode(5087, -1607);
    encodedStrings[147] = decode(5086, -7218);
    encodedStrings[148] = decode(5081, 32318);
    encodedStrings[149] = decode(5080, 29447);
    encodedStrings[150] = decode(5083, -21410);
    encodedStrings[151] = decode(5082, 7533);
    encodedStrings[152] = decode(5077, 23416);
    encodedStrings[153] = decode(5076, -6355);
    encodedStrings[154] = decode(5079, 28934);
    encodedStrings[155] = decode(5078, 18187);
    encodedStrings[156] = decode(5073, 21207);
    encodedStrings[157] = decode(5072, 28438);
    encodedStrings[158] = decode(5075, -8290);
    encodedStrings[159] = decode(5074, -11221);
    encodedStrings[160] = decode(5101, -10642);
    encodedStrings[161] = decode(5100, 8944);
    encodedStrings[162] = decode(5103, 29893);
    encodedStrings[163] = decode(5102, -22889);
    encodedStrings[164] = decode(5097, 15739);
    encodedStrings[165] = decode(5096, 15687);
    encodedStrings[166] = decode(5099, 30882);
    encodedStrings[167] = decode(5098, 32727);
    encodedStrings[168] = decode(5093, -13868);
    encodedStrings[169] = decode(5092, 18407);
    encodedStrings[170] = decode(5095, -10127);
    encodedStrings[171] = decode(5094, -12482);
    encodedStrings[172] = decode(5089, 21851);
    encodedStrings[173] = decode(5088, -24361);
    encodedStrings[174] = decode(5091, 20790);
    encodedStrings[175] = decode(5090, 3874);
    encodedStrings[176] = decode(5117, 7380);
    encodedStrings[177] = decode(5116, -31370);
    encodedStrings[178] = decode(5119, -11777);
    encodedStrings[179] = decode(5118, -13805);
    encodedStrings[180] = decode(5113, 22936);
    encodedStrings[181] = decode(5112, -11355);
    encodedStrings[182] = decode(5115, -1088);
    encodedStrings[183] = decode(5114, -20943);
    encodedStrings[184] = decode(5109, 20922);
    encodedStrings[185] = decode(5108, 10992);
    encodedStrings[186] = decode(5111, 20004);
    encodedStrings[187] = decode(5110, 15775);
    encodedStrings[188] = decode(5105, 8498);
    encodedStrings[189] = decode(5104, -5436);
    encodedStrings[190] = decode(5107, -5130);
    encodedStrings[191] = decode(5106, 26113);
    encodedStrings[192] = decode(5005, 13455);
    encodedStrings[193] = decode(5004, -1332);
    encodedStrings[194] = decode(5007, 14877);
    encodedStrings[195] = decode(5006, -26867);
    encodedStrings[196] = decode(5001, -6131);
    encodedStrings[197] = decode(5000, -19027);
    encodedStrings[198] = decode(5003, 19888);
    encodedStrings[199] = decode(5002, 11044);
    encodedStrings[200] = decode(4997, -443);
    encodedStrings[201] = decode(4996, 6685);
    encodedStrings[202] = decode(4999, 7249);
    encodedStrings[203] = decode(4998, -19311);
    encodedStrings[204] = decode(4993, 24059);
    encodedStrings[205] = decode(4992, 31195);
    encodedStrings[206] = decode(4995, 26603);
    encodedStrings[207] = decode(4994, -28978);
    encodedStrings[208] = decode(5021, 12092);
    encodedStrings[209] = decode(5020, -12588);
    encodedStrings[210] = decode(5023, -20996);
    encodedStrings[211] = decode(5022, -24594);
    encodedStrings[212] = decode(5017, -1702);
    encodedStrings[213] = decode(5016, -25653);
    encodedStrings[214] = decode(5019, 15352);
    encodedStrings[215] = decode(5018, -5346);
    encodedStrings[216] = decode(5013, 26103);
    encodedStrings[217] = decode(5012, 22559);
    encodedStrings[218] = decode(5015, -27393);
    encodedStrings[219] = decode(5014, -15365);
    encodedStrings[220] = decode(5009, 1177);
    encodedStrings[221] = decode(5008, 6582);
    encodedStrings[222] = decode(5011, 13041);
    encodedStrings[223] = decode(5010, -16635);
    encodedStrings[224] = decode(5037, -25663);
    encodedStrings[225] = decode(5036, 21103);
    encodedStrings[226] = decode(5039, 3915);
    encodedStrings[227] = decode(5038, -11354);
    encodedStrings[228] = decode(5033, -4513);
    encodedStrings[229] = decode(5032, -533);
    encodedStrings[230] = decode(5035, 965);
    encodedStrings[231] = decode(5034, -12675);
    encodedStrings[232] = decode(5029, -25111);
    encodedStrings[233] = decode(5028, -1085);
    encodedStrings[234] = decode(5031, -12564);
    encodedStrings[235] = decode(5030, -29146);
    encodedStrings[236] = decode(5025, -8888);
    encodedStrings[237] = decode(5024, -23503);
    encodedStrings[238] = decode(5027, 13741);
    encodedStrings[239] = decode(5026, -27306);
    encodedStrings[240] = decode(5053, -9007);
    encodedStrings[241] = decode(5052, 1007);
    encodedStrings[242] = decode(5055, -10127);
    encodedStrings[243] = decode(5054, 26288);
    encodedStrings[244] = decode(5049, 7104);
    encodedStrings[245] = decode(5048, 17502);
    encodedStrings[246] = decode(5051, 3335);
    encodedStrings[247] = decode(5050, -6306);
    encodedStrings[248] = decode(5045, -1239);
    encodedStrings[249] = decode(5044, 25978);
    encodedStrings[250] = decode(5047, 7381);
    encodedStrings[251] = decode(5046, -25963);
    encodedStrings[252] = decode(5041, 5318);
    encodedStrings[253] = decode(5040, 12080);
    encodedStrings[254] = decode(5043, -21353);
    encodedStrings[255] = decode(5042, -26683);
    encodedStrings[256] = decode(4685, -10198);
    encodedStrings[257] = decode(4684, -19794);
    encodedStrings[258] = decode(4687, -22526);
    encodedStrings[259] = decode(4686, -1121);
    encodedStrings[260] = decode(4681, 25654);
    encodedStrings[261] = decode(4680, 2881);
    encodedStrings[262] = decode(4683, 4414);
    encodedStrings[263] = decode(4682, -11999);
    encodedStrings[264] = decode(4677, -17317);
    encodedStrings[265] = decode(4676, 24213);
    encodedStrings[266] = decode(4679, 15633);
    encodedStrings[267] = decode(4678, 15267);
    encodedStrings[268] = decode(4673, 624);
    encodedStrings[269] = decode(4672, -13924);
    encodedStrings[270] = decode(4675, 2903);
    encodedStrings[271] = decode(4674, 31069);
    encodedStrings[272] = decode(4701, -1410);
    encodedStrings[273] = decode(4700, 15125);
    encodedStrings[274] = decode(4703, -15168);
    encodedStrings[275] = decode(4702, -6390);
    encodedStrings[276] = decode(4697, -1545);
    encodedStrings[277] = decode(4696, 30093);
    encodedStrings[278] = decode(4699, -11805);
    encodedStrings[279] = decode(4698, 32092);
    encodedStrings[280] = decode(4693, 18277);
    encodedStrings[281] = decode(4692, -10454);
    encodedStrings[282] = decode(4695, 8550);
    encodedStrings[283] = decode(4694, 11700);
    encodedStrings[284] = decode(4689, 1655);
    encodedStrings[285] = decode(4688, -24520);
    encodedStrings[286] = decode(4691, 29629);
    encodedStrings[287] = decode(4690, -7147);
    encodedStrings[288] = decode(4717, -32217);
    encodedStrings[289] = decode(4716, 8871);
    encodedStrings[290] = decode(4719, 7354);
    encodedStrings[291] = decode(4718, -8676);
    encodedStrings[292] = decode(4713, 27452);
    encodedStrings[293] = decode(4712, 29065);
    encodedStrings[294] = decode(4715, -3286);
    encodedStrings[295] = decode(4714, -11225);
    encodedStrings[296] = decode(4709, -23383);
    encodedStrings[297] = decode(4708, 7022);
    encodedStrings[298] = decode(4711, -6703);
    encodedStrings[299] = decode(4710, -2469);
    encodedStrings[300] = decode(4705, -24022);
    encodedStrings[301] = decode(4704, -30370);
    encodedStrings[302] = decode(4707, -4940);
    encodedStrings[303] = decode(4706, -7891);
    encodedStrings[304] = decode(4733, -12764);
    encodedStrings[305] = decode(4732, -25749);
    encodedStrings[306] = decode(4735, -29844);
    encodedStrings[307] = decode(4734, -14437);
    encodedStrings[308] = decode(4729, 5389);
    encodedStrings[309] = decode(4728, 23851);
    encodedStrings[310] = decode(4731, -27247);
    encodedStrings[311] = decode(4730, -18493);
    encodedStrings[312] = decode(4725, -29888);
    encodedStrings[313] = decode(4724, 12606);
    encodedStrings[314] = decode(4727, 10782);
    encodedStrings[315] = decode(4726, 10413);
    encodedStrings[316] = decode(4721, -16816);
    encodedStrings[317] = decode(4720, 11240);
    encodedStrings[318] = decode(4723, -2919);
    encodedStrings[319] = decode(4722, -27496);
    encodedStrings[320] = decode(4621, 28743);
    encodedStrings[321] = decode(4620, 2531);
    encodedStrings[322] = decode(4623, 25761);
    encodedStrings[323] = decode(4622, -3192);
    encodedStrings[324] = decode(4617, 26583);
    encodedStrings[325] = decode(4616, 15499);
    encodedStrings[326] = decode(4619, 23323);
    encodedStrings[327] = decode(4618, -22393);
    encodedStrings[328] = decode(4613, -31061);
    encodedStrings[329] = decode(4612, -21212);
    encodedStrings[330] = decode(4615, 19764);
    encodedStrings[331] = decode(4614, -23597);
    encodedStrings[332] = decode(4609, -5544);
    encodedStrings[333] = decode(4608, -3489);
    encodedStrings[334] = decode(4611, -24730);
    encodedStrings[335] = decode(4610, -16909);
    encodedStrings[336] = decode(4637, -22987);
    encodedStrings[337] = decode(4636, -2711);
    encodedStrings[338] = decode(4639, -17436);
    encodedStrings[339] = decode(4638, 24358);
    encodedStrings[340] = decode(4633, 25624);
    encodedStrings[341] = decode(4632, 23629);
    encodedStrings[342] = decode(4635, -21292);
    encodedStrings[343] = decode(4634, 32175);
    encodedStrings[344] = decode(4629, -2862);
    encodedStrings[345] = decode(4628, -22662);
    encodedStrings[346] = decode(4631, -14829);
    encodedStrings[347] = decode(4630, -1781);
    encodedStrings[348] = decode(4625, 7682);
    encodedStrings[349] = decode(4624, 5070);
    encodedStrings[350] = decode(4627, -3553);
    encodedStrings[351] = decode(4626, -1548);
    encodedStrings[352] = decode(4653, 6664);
    encodedStrings[353] = decode(4652, 16602);
    encodedStrings[354] = decode(4655, -22935);
    encodedStrings[355] = decode(4654, 12890);
    encodedStrings[356] = decode(4649, -24740);
    encodedStrings[357] = decode(4648, 24298);
    encodedStrings[358] = decode(4651, -1140);
    encodedStrings[359] = decode(4650, 8948);
    encodedStrings[360] = decode(4645, -18176);
    encodedStrings[361] = decode(4644, 17716);
    encodedStrings[362] = decode(4647, -3365);
    encodedStrings[363] = decode(4646, 2330);
    encodedStrings[364] = decode(4641, -32034);
    encodedStrings[365] = decode(4640, 16044);
    encodedStrings[366] = decode(4643, -30284);
    encodedStrings[367] = decode(4642, 15091);
    encodedStrings[368] = decode(4669, -20373);
    encodedStrings[369] = decode(4668, 31592);
    encodedStrings[370] = decode(4671, 13929);
    encodedStrings[371] = decode(4670, 11376);
    encodedStrings[372] = decode(4665, -12074);
    encodedStrings[373] = decode(4664, 11634);
    encodedStrings[374] = decode(4667, 3763);
    encodedStrings[375] = decode(4666, 6322);
    encodedStrings[376] = decode(4661, -3239);
    encodedStrings[377] = decode(4660, -23559);
    encodedStrings[378] = decode(4663, -23461);
    encodedStrings[379] = decode(4662, -7601);
    encodedStrings[380] = decode(4657, 1169);
    encodedStrings[381] = decode(4656, 23925);
    encodedStrings[382] = decode(4659, -14941);
    encodedStrings[383] = decode(4658, -6990);
    encodedStrings[384] = decode(4813, -30911);
    encodedStrings[385] = decode(4812, -9205);
    encodedStrings[386] = decode(4815, 25859);
    encodedStrings[387] = decode(4814, -23673);
    encodedStrings[388] = decode(4809, -18159);
    encodedStrings[389] = decode(4808, -19309);
    encodedStrings[390] = decode(4811, -31349);
    encodedStrings[391] = decode(4810, 11770);
    encodedStrings[392] = decode(4805, 3596);
    encodedStrings[393] = decode(4804, 27904);
    encodedStrings[394] = decode(4807, 8593);
    encodedStrings[395] = decode(4806, -4846);
    encodedStrings[396] = decode(4801, -32386);
    encodedStrings[397] = decode(4800, -9677);
    encodedStrings[398] = decode(4803, 7882);
    encodedStrings[399] = decode(4802, 24189);
    encodedStrings[400] = decode(4829, -14706);
    encodedStrings[401] = decode(4828, -16515);
    encodedStrings[402] = decode(4831, -21886);
    encodedStrings[403] = decode(4830, 20523);
    encodedStrings[404] = decode(4825, -21454);
    encodedStrings[405] = decode(4824, -29413);
    encodedStrings[406] = decode(4827, 13423);
    encodedStrings[407] = decode(4826, 20106);
    encodedStrings[408] = decode(4821, 9529);
    encodedStrings[409] = decode(4820, 9884);
    encodedStrings[410] = decode(4823, 14587);
    encodedStrings[411] = decode(4822, -26313);
    encodedStrings[412] = decode(4817, -27140);
    encodedStrings[413] = decode(4816, 3533);
    encodedStrings[414] = decode(4819, 19512);
    encodedStrings[415] = decode(4818, -29714);
    encodedStrings[416] = decode(4845, 9578);
    encodedStrings[417] = decode(4844, 24704);
    encodedStrings[418] = decode(4847, 23794);
    encodedStrings[419] = decode(4846, -19004);
    encodedStrings[420] = decode(4841, -3331);
    encodedStrings[421] = decode(4840, -17664);
    encodedStrings[422] = decode(4843, -1894);
    encodedStrings[423] = decode(4842, 21902);
    encodedStrings[424] = decode(4837, -2358);
    encodedStrings[425] = decode(4836, -24070);
    encodedStrings[426] = decode(4839, 21629);
    encodedStrings[427] = decode(4838, -30448);
    encodedStrings[428] = decode(4833, -19242);
    encodedStrings[429] = decode(4832, -18740);
    encodedStrings[430] = decode(4835, -23704);
    encodedStrings[431] = decode(4834, 12629);
    encodedStrings[432] = decode(4861, 32632);
    encodedStrings[433] = decode(4860, -11936);
    encodedStrings[434] = decode(4863, 21697);
    encodedStrings[435] = decode(4862, 14849);
    encodedStrings[436] = decode(4857, 27649);
    encodedStrings[437] = decode(4856, 148);
    encodedStrings[438] = decode(4859, 14800);
    encodedStrings[439] = decode(4858, 20616);
    encodedStrings[440] = decode(4853, 14623);
    encodedStrings[441] = decode(4852, 3448);
    encodedStrings[442] = decode(4855, 27087);
    encodedStrings[443] = decode(4854, -19253);
    encodedStrings[444] = decode(4849, 18569);
    encodedStrings[445] = decode(4848, -16892);
    encodedStrings[446] = decode(4851, -17972);
    encodedStrings[447] = decode(4850, 28426);
    encodedStrings[448] = decode(4749, -6872);
    encodedStrings[449] = decode(4748, 7831);
    encodedStrings[450] = decode(4751, -16111);
    encodedStrings[451] = decode(4750, 3654);
    encodedStrings[452] = decode(4745, -19181);
    encodedStrings[453] = decode(4744, -1272);
    encodedStrings[454] = decode(4747, 15863);
    encodedStrings[455] = decode(4746, -29476);
    encodedStrings[456] = decode(4741, 19804);
    encodedStrings[457] = decode(4740, -10544);
    encodedStrings[458] = decode(4743, 6845);
    encodedStrings[459] = decode(4742, 2173);
    encodedStrings[460] = decode(4737, -8817);
    encodedStrings[461] = decode(4736, 27932);
    encodedStrings[462] = decode(4739, -15791);
    encodedStrings[463] = decode(4738, -709);
    encodedStrings[464] = decode(4765, -824);
    encodedStrings[465] = decode(4764, 20076);
    encodedStrings[466] = decode(4767, -2628);
    encodedStrings[467] = decode(4766, -12500);
    encodedStrings[468] = decode(4761, 27625);
    encodedStrings[469] = decode(4760, -23880);
    encodedStrings[470] = decode(4763, -9154);
    encodedStrings[471] = decode(4762, 8581);
    encodedStrings[472] = decode(4757, 11637);
    encodedStrings[473] = decode(4756, -5705);
    encodedStrings[474] = decode(4759, 11619);
    encodedStrings[475] = decode(4758, -1173);
    encodedStrings[476] = decode(4753, -5593);
    encodedStrings[477] = decode(4752, -20537);
    encodedStrings[478] = decode(4755, -1289);
    encodedStrings[479] = decode(4754, -28502);
    encodedStrings[480] = decode(4781, -15551);
    encodedStrings[481] = decode(4780, -30302);
    encodedStrings[482] = decode(4783, 25648);
    encodedStrings[483] = decode(4782, -2290);
    encodedStrings[484] = decode(4777, 27271);
    encodedStrings[485] = decode(4776, -26637);
    encodedStrings[486] = decode(4779, 4138);
    encodedStrings[487] = decode(4778, -23602);
    encodedStrings[488] = decode(4773, -27178);
    encodedStrings[489] = decode(4772, -5532);
    encodedStrings[490] = decode(4775, 15433);
    encodedStrings[491] = decode(4774, 18887);
    encodedStrings[492] = decode(4769, -10698);
    encodedStrings[493] = decode(4768, -24409);
    encodedStrings[494] = decode(4771, -32221);
    encodedStrings[495] = decode(4770, 14628);
    encodedStrings[496] = decode(4797, 12586);
    encodedStrings[497] = decode(4796, -24409);
    encodedStrings[498] = decode(4799, 22157);
    encodedStrings[499] = decode(4798, 19137);
    encodedStrings[500] = decode(4793, 25311);
    encodedStrings[501] = decode(4792, 27172);
    encodedStrings[502] = decode(4795, -5807);
    encodedStrings[503] = decode(4794, 15642);
    encodedStrings[504] = decode(4789, 10587);
    encodedStrings[505] = decode(4788, 29743);
    encodedStrings[506] = decode(4791, -18838);
    encodedStrings[507] = decode(4790, 1535);
    encodedStrings[508] = decode(4785, -10253);
    encodedStrings[509] = decode(4784, 21262);
    encodedStrings[510] = decode(4787, -3682);
    encodedStrings[511] = decode(4786, -4105);
    encodedStrings[512] = decode(4429, 30153);
    encodedStrings[513] = decode(4428, -13349);
    encodedStrings[514] = decode(4431, -24692);
    encodedStrings[515] = decode(4430, 2691);
    encodedStrings[516] = decode(4425, 20036);
    encodedStrings[517] = decode(4424, -27076);
    encodedStrings[518] = decode(4427, -24779);
    encodedStrings[519] = decode(4426, -3144);
    encodedStrings[520] = decode(4421, -7166);
    encodedStrings[521] = decode(4420, 31564);
    encodedStrings[522] = decode(4423, 12604);
    encodedStrings[523] = decode(4422, -6773);
    encodedStrings[524] = decode(4417, 7853);
    // A primitive pairing far from the others. Slot 525 must keep char.class in encodedStrings and
    // its decoded value in classNames.
    encodedStrings[525] = char.class;
    classNames[525] = decode(4416, 15825);
    encodedStrings[526] = decode(4419, 19527);
    encodedStrings[527] = decode(4418, -2836);
    encodedStrings[528] = decode(4445, -12760);
    encodedStrings[529] = decode(4444, 2215);
    encodedStrings[530] = decode(4447, 27130);
    encodedStrings[531] = decode(4446, -29857);
    encodedStrings[532] = decode(4441, 9460);
    encodedStrings[533] = decode(4440, 20075);
    encodedStrings[534] = decode(4443, -21148);
    encodedStrings[535] = decode(4442, 15549);
    encodedStrings[536] = decode(4437, 10392);
    encodedStrings[537] = decode(4436, -32146);
    encodedStrings[538] = decode(4439, 5023);
    encodedStrings[539] = decode(4438, 24022);
    encodedStrings[540] = decode(4433, -12192);
    encodedStrings[541] = decode(4432, 7458);
    encodedStrings[542] = decode(4435, 14603);
    encodedStrings[543] = decode(4434, 21819);
    encodedStrings[544] = decode(4461, -25161);
    encodedStrings[545] = decode(4460, -29825);
    encodedStrings[546] = decode(4463, -32135);
    encodedStrings[547] = decode(4462, -14090);
    encodedStrings[548] = decode(4457, -15934);
    encodedStrings[549] = decode(4456, 24448);
    encodedStrings[550] = decode(4459, 5584);
    encodedStrings[551] = decode(4458, 524);
    encodedStrings[552] = decode(4453, 15433);
    encodedStrings[553] = decode(4452, 26855);
    encodedStrings[554] = decode(4455, -20984);
    encodedStrings[555] = decode(4454, 16343);
    encodedStrings[556] = decode(4449, 11072);
    encodedStrings[557] = decode(4448, -24137);
    encodedStrings[558] = decode(4451, 17952);
    encodedStrings[559] = decode(4450, 19991);
    encodedStrings[560] = decode(4477, 4077);
    encodedStrings[561] = decode(4476, -13151);
    encodedStrings[562] = decode(4479, -26946);
    encodedStrings[563] = decode(4478, 30201);
    encodedStrings[564] = decode(4473, 32589);
    encodedStrings[565] = decode(4472, -12160);
    encodedStrings[566] = decode(4475, 17924);
    encodedStrings[567] = decode(4474, -6037);
    encodedStrings[568] = decode(4469, -7522);
    encodedStrings[569] = decode(4468, 27957);
    encodedStrings[570] = decode(4471, 21793);
    encodedStrings[571] = decode(4470, 9957);
    encodedStrings[572] = decode(4465, 4766);
    encodedStrings[573] = decode(4464, -23305);
    encodedStrings[574] = decode(4467, -10746);
    encodedStrings[575] = decode(4466, 14473);
    encodedStrings[576] = decode(4365, -24784);
    encodedStrings[577] = decode(4364, 23448);
    encodedStrings[578] = decode(4367, 30342);
    encodedStrings[579] = decode(4366, 31328);
    encodedStrings[580] = decode(4361, -13794);
    encodedStrings[581] = decode(4360, -19467);
    encodedStrings[582] = decode(4363, 7040);
    encodedStrings[583] = decode(4362, 2528);
    encodedStrings[584] = decode(4357, 17719);
    encodedStrings[585] = decode(4356, -1766);
    encodedStrings[586] = decode(4359, -31436);
    encodedStrings[587] = decode(4358, 32062);
    encodedStrings[588] = decode(4353, 22380);
    encodedStrings[589] = decode(4352, 15765);
    encodedStrings[590] = decode(4355, -27853);
    encodedStrings[591] = decode(4354, -26307);
    encodedStrings[592] = decode(4381, 636);
    encodedStrings[593] = decode(4380, -16959);
    encodedStrings[594] = decode(4383, -4417);
    encodedStrings[595] = decode(4382, -10703);
    encodedStrings[596] = decode(4377, -16463);
    encodedStrings[597] = decode(4376, 10481);
    encodedStrings[598] = decode(4379, -32271);
    encodedStrings[599] = decode(4378, -5920);
    encodedStrings[600] = decode(4373, 776);
    encodedStrings[601] = decode(4372, -2694);
    encodedStrings[602] = decode(4375, -11258);
    encodedStrings[603] = decode(4374, -6324);
    encodedStrings[604] = decode(4369, -22979);
    encodedStrings[605] = decode(4368, 11248);
    encodedStrings[606] = decode(4371, 13877);
    encodedStrings[607] = decode(4370, -15733);
    encodedStrings[608] = decode(4397, -15325);
    encodedStrings[609] = decode(4396, -25797);
    encodedStrings[610] = decode(4399, 24347);
    encodedStrings[611] = decode(4398, -731);
    encodedStrings[612] = decode(4393, -16555);
    encodedStrings[613] = decode(4392, -23330);
    encodedStrings[614] = decode(4395, -15317);
    encodedStrings[615] = decode(4394, 9265);
    encodedStrings[616] = decode(4389, 3545);
    encodedStrings[617] = decode(4388, 16200);
    encodedStrings[618] = decode(4391, -3500);
    encodedStrings[619] = decode(4390, -31993);
    encodedStrings[620] = decode(4385, 21793);
    encodedStrings[621] = decode(4384, -20086);
    encodedStrings[622] = decode(4387, -3420);
    encodedStrings[623] = decode(4386, 1531);
    encodedStrings[624] = decode(4413, -9227);
    encodedStrings[625] = decode(4412, -14698);
    encodedStrings[626] = decode(4415, -25729);
    encodedStrings[627] = decode(4414, 5471);
    encodedStrings[628] = decode(4409, -30601);
    encodedStrings[629] = decode(4408, 25844);
    encodedStrings[630] = decode(4411, -29964);
    encodedStrings[631] = decode(4410, 16523);
    encodedStrings[632] = decode(4405, 29185);
    encodedStrings[633] = decode(4404, -16123);
    encodedStrings[634] = decode(4407, -9669);
    encodedStrings[635] = decode(4406, 22461);
    encodedStrings[636] = decode(4401, 21615);
    encodedStrings[637] = decode(4400, 7565);
    encodedStrings[638] = decode(4403, 24235);
    encodedStrings[639] = decode(4402, -17092);
    encodedStrings[640] = decode(4557, -398);
    encodedStrings[641] = decode(4556, -13007);
    encodedStrings[642] = decode(4559, -17633);
    encodedStrings[643] = decode(4558, -19996);
    encodedStrings[644] = decode(4553, 11188);
    encodedStrings[645] = decode(4552, 32739);
    encodedStrings[646] = decode(4555, 814);
    encodedStrings[647] = decode(4554, 9145);
    encodedStrings[648] = decode(4549, -32268);
    encodedStrings[649] = decode(4548, -32670);
    encodedStrings[650] = decode(4551, -4830);
    encodedStrings[651] = decode(4550, -28429);
    encodedStrings[652] = decode(4545, -21486);
    encodedStrings[653] = decode(4544, -10385);
    encodedStrings[654] = decode(4547, 2923);
    encodedStrings[655] = decode(4546, 31264);
    encodedStrings[656] = decode(4573, -18615);
    encodedStrings[657] = decode(4572, 18239);
    encodedStrings[658] = decode(4575, -20758);
    encodedStrings[659] = decode(4574, -8269);
    encodedStrings[660] = decode(4569, 1479);
    encodedStrings[661] = decode(4568, 19009);
    encodedStrings[662] = decode(4571, -3332);
    encodedStrings[663] = decode(4570, 16418);
    encodedStrings[664] = decode(4565, -16916);
    encodedStrings[665] = decode(4564, 10820);
    encodedStrings[666] = decode(4567, -21025);
    encodedStrings[667] = decode(4566, 25649);
    encodedStrings[668] = decode(4561, 1465);
    encodedStrings[669] = decode(4560, -13459);
    encodedStrings[670] = decode(4563, -8385);
    encodedStrings[671] = decode(4562, 9020);
    encodedStrings[672] = decode(4589, 19925);
    encodedStrings[673] = decode(4588, -22943);
    encodedStrings[674] = decode(4591, 26433);
    encodedStrings[675] = decode(4590, -7995);
    encodedStrings[676] = decode(4585, 8391);
    encodedStrings[677] = decode(4584, -6222);
    encodedStrings[678] = decode(4587, 2393);
    encodedStrings[679] = decode(4586, -18141);
    encodedStrings[680] = decode(4581, 23967);
    encodedStrings[681] = decode(4580, -23327);
    encodedStrings[682] = decode(4583, -27215);
    encodedStrings[683] = decode(4582, 1315);
    encodedStrings[684] = decode(4577, 24360);
    encodedStrings[685] = decode(4576, -11373);
    encodedStrings[686] = decode(4579, 24861);
    encodedStrings[687] = decode(4578, 26547);
    encodedStrings[688] = decode(4605, 25075);
    encodedStrings[689] = decode(4604, 24471);
    encodedStrings[690] = decode(4607, 3401);
    encodedStrings[691] = decode(4606, 7568);
    encodedStrings[692] = decode(4601, -18572);
    encodedStrings[693] = decode(4600, 20232);
    encodedStrings[694] = decode(4603, 15312);
    encodedStrings[695] = decode(4602, -27096);
    encodedStrings[696] = decode(4597, 6029);
    encodedStrings[697] = decode(4596, 18305);
    encodedStrings[698] = decode(4599, -18277);
    encodedStrings[699] = decode(4598, 31964);
    encodedStrings[700] = decode(4593, -27619);
    encodedStrings[701] = decode(4592, -4606);
    encodedStrings[702] = decode(4595, 29313);
    encodedStrings[703] = decode(4594, -20950);
    encodedStrings[704] = decode(4493, -10668);
    encodedStrings[705] = decode(4492, 8512);
    encodedStrings[706] = decode(4495, 7916);
    encodedStrings[707] = decode(4494, 1714);
    encodedStrings[708] = decode(4489, -26564);
    encodedStrings[709] = decode(4488, 31247);
    encodedStrings[710] = decode(4491, -24086);
    encodedStrings[711] = decode(4490, -6008);
    encodedStrings[712] = decode(4485, -17016);
    encodedStrings[713] = decode(4484, 24207);
    encodedStrings[714] = decode(4487, -15687);
    encodedStrings[715] = decode(4486, 14626);
    encodedStrings[716] = decode(4481, 104);
    encodedStrings[717] = decode(4480, -32027);
    encodedStrings[718] = decode(4483, -2957);
    encodedStrings[719] = decode(4482, 27898);
    encodedStrings[720] = decode(4509, 26875);
    encodedStrings[721] = decode(4508, 14164);
    encodedStrings[722] = decode(4511, -2625);
    encodedStrings[723] = decode(4510, -6685);
    encodedStrings[724] = decode(4505, 25351);
    encodedStrings[725] = decode(4504, -15085);
    encodedStrings[726] = decode(4507, 26302);
    encodedStrings[727] = decode(4506, -22314);
    encodedStrings[728] = decode(4501, -29334);
    encodedStrings[729] = decode(4500, -15161);
    encodedStrings[730] = decode(4503, -2475);
    encodedStrings[731] = decode(4502, -12264);
    encodedStrings[732] = decode(4497, -9362);
    encodedStrings[733] = decode(4496, -20011);
    encodedStrings[734] = decode(4499, -15629);
    encodedStrings[735] = decode(4498, -12693);
    encodedStrings[736] = decode(4525, 22580);
    encodedStrings[737] = decode(4524, 425);
    encodedStrings[738] = decode(4527, -9676);
    encodedStrings[739] = decode(4526, -29194);
    encodedStrings[740] = decode(4521, -17975);
    encodedStrings[741] = decode(4520, 15562);
    encodedStrings[742] = decode(4523, 13110);
    encodedStrings[743] = decode(4522, -5546);
    encodedStrings[744] = decode(4517, 15296);
    encodedStrings[745] = decode(4516, -18778);
    encodedStrings[746] = decode(4519, -21765);
    encodedStrings[747] = decode(4518, -20165);
    encodedStrings[748] = decode(4513, -28244);
    encodedStrings[749] = decode(4512, 7508);
    encodedStrings[750] = decode(4515, 14377);
    encodedStrings[751] = decode(4514, -17384);
    encodedStrings[752] = decode(4541, -22160);
    encodedStrings[753] = decode(4540, 3820);
    encodedStrings[754] = decode(4543, -19449);
    encodedStrings[755] = decode(4542, 22387);
    encodedStrings[756] = decode(4537, 15849);
    encodedStrings[757] = decode(4536, 30559);
    encodedStrings[758] = decode(4539, 16140);
    encodedStrings[759] = decode(4538, -12314);
    encodedStrings[760] = decode(4533, -25953);
    encodedStrings[761] = decode(4532, 26250);
    encodedStrings[762] = decode(4535, -22481);
    encodedStrings[763] = decode(4534, 13032);
    encodedStrings[764] = decode(4529, -16460);
    encodedStrings[765] = decode(4528, 3868);
    encodedStrings[766] = decode(4531, -2329);
    encodedStrings[767] = decode(4530, -25901);
    encodedStrings[768] = decode(4173, -19986);
    encodedStrings[769] = decode(4172, -16351);
    encodedStrings[770] = decode(4175, -25569);
    encodedStrings[771] = decode(4174, 13967);
    encodedStrings[772] = decode(4169, -8780);
    encodedStrings[773] = decode(4168, 2965);
    encodedStrings[774] = decode(4171, 20957);
    encodedStrings[775] = decode(4170, 32696);
    encodedStrings[776] = decode(4165, -17348);
    encodedStrings[777] = decode(4164, 6008);
    encodedStrings[778] = decode(4167, -474);
    encodedStrings[779] = decode(4166, 18130);
    encodedStrings[780] = decode(4161, -27272);
    encodedStrings[781] = decode(4160, -26650);
    encodedStrings[782] = decode(4163, -3925);
    encodedStrings[783] = decode(4162, 14453);
    encodedStrings[784] = decode(4189, -32626);
    encodedStrings[785] = decode(4188, 25242);
    encodedStrings[786] = decode(4191, 12281);
    encodedStrings[787] = decode(4190, 7096);
    encodedStrings[788] = decode(4185, -25023);
    encodedStrings[789] = decode(4184, 6273);
    encodedStrings[790] = decode(4187, 16369);
    encodedStrings[791] = decode(4186, -21404);
    encodedStrings[792] = decode(4181, 16671);
    encodedStrings[793] = decode(4180, -2663);
    encodedStrings[794] = decode(4183, 27086);
    encodedStrings[795] = decode(4182, 30216);
    encodedStrings[796] = decode(4177, 18063);
    encodedStrings[797] = decode(4176, 23678);
    encodedStrings[798] = decode(4179, 17530);
    encodedStrings[799] = decode(4178, 18429);
    encodedStrings[800] = decode(4205, -5970);
    encodedStrings[801] = decode(4204, -17304);
    encodedStrings[802] = decode(4207, -30409);
    encodedStrings[803] = decode(4206, -6936);
    encodedStrings[804] = decode(4201, 15900);
    encodedStrings[805] = decode(4200, 3329);
    encodedStrings[806] = decode(4203, -25795);
    encodedStrings[807] = decode(4202, 20719);
    encodedStrings[808] = decode(4197, -15400);
    encodedStrings[809] = decode(4196, -7521);
    encodedStrings[810] = decode(4199, -14222);
    encodedStrings[811] = decode(4198, -27664);
    encodedStrings[812] = decode(4193, 27705);
    encodedStrings[813] = decode(4192, 11514);
    encodedStrings[814] = decode(4195, 3814);
    encodedStrings[815] = decode(4194, 28169);
    encodedStrings[816] = decode(4221, 24134);
    encodedStrings[817] = decode(4220, 7776);
    encodedStrings[818] = decode(4223, -3680);
    encodedStrings[819] = decode(4222, -5411);
    encodedStrings[820] = decode(4217, -12360);
    encodedStrings[821] = decode(4216, -8904);
    encodedStrings[822] = decode(4219, 1339);
    encodedStrings[823] = decode(4218, 13397);
    encodedStrings[824] = decode(4213, 27460);
    encodedStrings[825] = decode(4212, -24148);
    encodedStrings[826] = decode(4215, -11442);
    encodedStrings[827] = decode(4214, 20593);
    encodedStrings[828] = decode(4209, 13610);
    encodedStrings[829] = decode(4208, -5905);
    encodedStrings[830] = decode(4211, 12079);
    encodedStrings[831] = decode(4210, -9301);
    encodedStrings[832] = decode(4109, -2430);
    encodedStrings[833] = decode(4108, -21186);
    encodedStrings[834] = decode(4111, -32077);
    encodedStrings[835] = decode(4110, 14672);
    encodedStrings[836] = decode(4105, 19160);
    encodedStrings[837] = decode(4104, -15360);
    encodedStrings[838] = decode(4107, -27655);
    encodedStrings[839] = decode(4106, -6821);
    encodedStrings[840] = decode(4101, -1645);
    encodedStrings[841] = decode(4100, 23163);
    encodedStrings[842] = decode(4103, -30593);
    encodedStrings[843] = decode(4102, -25571);
    encodedStrings[844] = decode(4097, -23734);
    encodedStrings[845] = decode(4096, -28620);
    encodedStrings[846] = decode(4099, 12443);
    encodedStrings[847] = decode(4098, 22107);
    encodedStrings[848] = decode(4125, 25280);
    encodedStrings[849] = decode(4124, -17145);
    encodedStrings[850] = decode(4127, 19801);
    encodedStrings[851] = decode(4126, 13251);
    encodedStrings[852] = decode(4121, -3965);
    encodedStrings[853] = decode(4120, -21860);
    encodedStrings[854] = decode(4123, -24915);
    encodedStrings[855] = decode(4122, -7079);
    encodedStrings[856] = decode(4117, -27222);
    encodedStrings[857] = decode(4116, 18112);
    encodedStrings[858] = decode(4119, -15172);
    encodedStrings[859] = decode(4118, -9592);
    encodedStrings[860] = decode(4113, 26591);
    encodedStrings[861] = decode(4112, -13903);
    encodedStrings[862] = decode(4115, -11358);
    encodedStrings[863] = decode(4114, -31233);
    encodedStrings[864] = decode(4141, -3076);
    encodedStrings[865] = decode(4140, 12876);
    encodedStrings[866] = decode(4143, 21531);
    encodedStrings[867] = decode(4142, 19121);
    encodedStrings[868] = decode(4137, 10639);
    encodedStrings[869] = decode(4136, 31175);
    encodedStrings[870] = decode(4139, 10777);
    encodedStrings[871] = decode(4138, 10249);
    encodedStrings[872] = decode(4133, 27770);
    encodedStrings[873] = decode(4132, 13668);
    encodedStrings[874] = decode(4135, 14104);
    encodedStrings[875] = decode(4134, 11749);
    encodedStrings[876] = decode(4129, -31368);
    encodedStrings[877] = decode(4128, 7269);
    encodedStrings[878] = decode(4131, 10702);
    encodedStrings[879] = decode(4130, 5005);
    encodedStrings[880] = decode(4157, 23897);
    encodedStrings[881] = decode(4156, -22185);
    encodedStrings[882] = decode(4159, -4770);
    encodedStrings[883] = decode(4158, 32467);
    encodedStrings[884] = decode(4153, 6541);
    encodedStrings[885] = decode(4152, 29544);
    encodedStrings[886] = decode(4155, 19182);
    encodedStrings[887] = decode(4154, -9107);
    encodedStrings[888] = decode(4149, 11978);
    encodedStrings[889] = decode(4148, -12668);
    encodedStrings[890] = decode(4151, -9508);
    encodedStrings[891] = decode(4150, 26007);
    encodedStrings[892] = decode(4145, 11755);
    encodedStrings[893] = decode(4144, -32712);
    encodedStrings[894] = decode(4147, -22874);
    encodedStrings[895] = decode(4146, 30995);
    encodedStrings[896] = decode(4301, 11458);
    encodedStrings[897] = decode(4300, -26041);
    encodedStrings[898] = decode(4303, 14675);
    encodedStrings[899] = decode(4302, -17803);
    encodedStrings[900] = decode(4297, 28158);
    encodedStrings[901] = decode(4296, -24654);
    encodedStrings[902] = decode(4299, -27253);
    encodedStrings[903] = decode(4298, 6247);
    encodedStrings[904] = decode(4293, 18962);
    encodedStrings[905] = decode(4292, -5754);
    encodedStrings[906] = decode(4295, 429);
    encodedStrings[907] = decode(4294, -32098);
    encodedStrings[908] = decode(4289, -18088);
    encodedStrings[909] = decode(4288, 4484);
    encodedStrings[910] = decode(4291, 27407);
    encodedStrings[911] = decode(4290, -16515);
    encodedStrings[912] = decode(4317, -30138);
    encodedStrings[913] = decode(4316, 18173);
    encodedStrings[914] = decode(4319, 13104);
    encodedStrings[915] = decode(4318, 246);
    encodedStrings[916] = decode(4313, -10492);
    encodedStrings[917] = decode(4312, -6742);
    encodedStrings[918] = decode(4315, -15924);
    encodedStrings[919] = decode(4314, 4583);
    encodedStrings[920] = decode(4309, 987);
    encodedStrings[921] = decode(4308, 8522);
    encodedStrings[922] = decode(4311, 2368);
    encodedStrings[923] = decode(4310, -15463);
    encodedStrings[924] = decode(4305, -29130);
    encodedStrings[925] = decode(4304, -30120);
    encodedStrings[926] = decode(4307, 21301);
    encodedStrings[927] = decode(4306, 2198);
    encodedStrings[928] = decode(4333, -27823);
    encodedStrings[929] = decode(4332, 25128);
    encodedStrings[930] = decode(4335, -16813);
    encodedStrings[931] = decode(4334, 26347);
    encodedStrings[932] = decode(4329, -11435);
    encodedStrings[933] = decode(4328, -14167);
    encodedStrings[934] = decode(4331, 8754);
    encodedStrings[935] = decode(4330, -15276);
    encodedStrings[936] = decode(4325, -24011);
    encodedStrings[937] = decode(4324, -31282);
    encodedStrings[938] = decode(4327, -20471);
    encodedStrings[939] = decode(4326, 27031);
    encodedStrings[940] = decode(4321, -8821);
    encodedStrings[941] = decode(4320, -11464);
    encodedStrings[942] = decode(4323, 16842);
    encodedStrings[943] = decode(4322, 706);
    encodedStrings[944] = decode(4349, 24448);
    encodedStrings[945] = decode(4348, 32314);
    encodedStrings[946] = decode(4351, -18755);
    encodedStrings[947] = decode(4350, 3142);
    encodedStrings[948] = decode(4345, -31851);
    encodedStrings[949] = decode(4344, 5257);
    encodedStrings[950] = decode(4347, 15041);
    encodedStrings[951] = decode(4346, -510);
    encodedStrings[952] = decode(4341, -3684);
    encodedStrings[953] = decode(4340, -5917);
    encodedStrings[954] = decode(4343, 16588);
    encodedStrings[955] = decode(4342, 6998);
    encodedStrings[956] = decode(4337, 17745);
    encodedStrings[957] = decode(4336, -32475);
    encodedStrings[958] = decode(4339, -15725);
    encodedStrings[959] = decode(4338, -14440);
    encodedStrings[960] = decode(4237, -32652);
    encodedStrings[961] = decode(4236, -15344);
    encodedStrings[962] = decode(4239, -30325);
    encodedStrings[963] = decode(4238, 27439);
    encodedStrings[964] = decode(4233, -6386);
    encodedStrings[965] = decode(4232, -26878);
    encodedStrings[966] = decode(4235, -8533);
    encodedStrings[967] = decode(4234, -25387);
    encodedStrings[968] = decode(4229, -10327);
    encodedStrings[969] = decode(4228, -25576);
    encodedStrings[970] = decode(4231, 21758);
    encodedStrings[971] = decode(4230, -17422);
    encodedStrings[972] = decode(4225, 9893);
    encodedStrings[973] = decode(4224, -11467);
    encodedStrings[974] = decode(4227, 21744);
    encodedStrings[975] = decode(4226, 12239);
    encodedStrings[976] = decode(4253, -22665);
    encodedStrings[977] = decode(4252, -14628);
    encodedStrings[978] = decode(4255, 8430);
    encodedStrings[979] = decode(4254, 11349);
    encodedStrings[980] = decode(4249, 3754);
    encodedStrings[981] = decode(4248, 247);
    encodedStrings[982] = decode(4251, -26710);
    encodedStrings[983] = decode(4250, -21777);
    encodedStrings[984] = decode(4245, -22352);
    encodedStrings[985] = decode(4244, -10305);
    encodedStrings[986] = decode(4247, -22105);
    encodedStrings[987] = decode(4246, -14090);
    encodedStrings[988] = decode(4241, -13693);
    encodedStrings[989] = decode(4240, -22174);
    encodedStrings[990] = decode(4243, 14893);
    encodedStrings[991] = decode(4242, 25428);
    encodedStrings[992] = decode(4269, 9692);
    encodedStrings[993] = decode(4268, 18124);
    encodedStrings[994] = decode(4271, -30746);
    encodedStrings[995] = decode(4270, 19953);
    encodedStrings[996] = decode(4265, 7491);
    encodedStrings[997] = decode(4264, -10755);
    encodedStrings[998] = decode(4267, 1836);
    encodedStrings[999] = decode(4266, 12301);
    encodedStrings[1000] = decode(4261, -20632);
    encodedStrings[1001] = decode(4260, 5191);
    encodedStrings[1002] = decode(4263, 17082);
    encodedStrings[1003] = decode(4262, 20372);
    encodedStrings[1004] = decode(4257, -22946);
    encodedStrings[1005] = decode(4256, -11569);
    encodedStrings[1006] = decode(4259, 24749);
    encodedStrings[1007] = decode(4258, 6955);
    encodedStrings[1008] = decode(4285, 25009);
    encodedStrings[1009] = decode(4284, 31724);
    encodedStrings[1010] = decode(4287, 21906);
    encodedStrings[1011] = decode(4286, -3034);
    encodedStrings[1012] = decode(4281, 1553);
    encodedStrings[1013] = decode(4280, 25905);
    encodedStrings[1014] = decode(4283, 31517);
    encodedStrings[1015] = decode(4282, -23003);
    encodedStrings[1016] = decode(4277, -11411);
    encodedStrings[1017] = decode(4276, -17218);
    encodedStrings[1018] = decode(4279, 7651);
    encodedStrings[1019] = decode(4278, 11075);
    encodedStrings[1020] = decode(4273, -25089);
    encodedStrings[1021] = decode(4272, -18224);
    encodedStrings[1022] = decode(4275, 13158);
    encodedStrings[1023] = decode(4274, 18754);
    encodedStrings[1024] = decode(5965, 8183);
    encodedStrings[1025] = decode(5964, 19154);
    encodedStrings[1026] = decode(5967, -24062);
    encodedStrings[1027] = decode(5966, -29492);
    encodedStrings[1028] = decode(5961, 18013);
    encodedStrings[1029] = decode(5960, 7882);
    encodedStrings[1030] = decode(5963, 7355);
    encodedStrings[1031] = decode(5962, 23699);
    encodedStrings[1032] = decode(5957, -19747);
    encodedStrings[1033] = decode(5956, -7637);
    encodedStrings[1034] = decode(5959, 18107);
    encodedStrings[1035] = decode(5958, 22404);
    encodedStrings[1036] = decode(5953, -30258);
    encodedStrings[1037] = decode(5952, 15729);
    encodedStrings[1038] = decode(5955, -6839);
    encodedStrings[1039] = decode(5954, -18462);
    encodedStrings[1040] = decode(5981, 8162);
    encodedStrings[1041] = decode(5980, 27163);
    encodedStrings[1042] = decode(5983, -13368);
    encodedStrings[1043] = decode(5982, 19638);
    encodedStrings[1044] = decode(5977, 27163);
    encodedStrings[1045] = decode(5976, 15970);
    encodedStrings[1046] = decode(5979, 1741);
    encodedStrings[1047] = decode(5978, 7678);
    encodedStrings[1048] = decode(5973, 28277);
    encodedStrings[1049] = decode(5972, -2124);
    encodedStrings[1050] = decode(5975, 24910);
    encodedStrings[1051] = decode(5974, 10914);
    encodedStrings[1052] = decode(5969, -16298);
    encodedStrings[1053] = decode(5968, 16883);
    encodedStrings[1054] = decode(5971, 13479);
    encodedStrings[1055] = decode(5970, 2564);
    encodedStrings[1056] = decode(5997, -12571);
    encodedStrings[1057] = decode(5996, 11341);
    encodedStrings[1058] = decode(5999, -4294);
    encodedStrings[1059] = decode(5998, -24094);
    encodedStrings[1060] = decode(5993, 12403);
    encodedStrings[1061] = decode(5992, 28537);
    encodedStrings[1062] = decode(5995, 3574);
    encodedStrings[1063] = decode(5994, -25156);
    encodedStrings[1064] = decode(5989, 12528);
    encodedStrings[1065] = decode(5988, 816);
    encodedStrings[1066] = decode(5991, 9888);
    encodedStrings[1067] = decode(5990, 26983);
    encodedStrings[1068] = decode(5985, 14237);
    encodedStrings[1069] = decode(5984, 1154);
    encodedStrings[1070] = decode(5987, 1996);
    encodedStrings[1071] = decode(5986, 131);
    encodedStrings[1072] = decode(6013, -14779);
    encodedStrings[1073] = decode(6012, -13533);
    encodedStrings[1074] = decode(6015, 22938);
    encodedStrings[1075] = decode(6014, 15986);
    encodedStrings[1076] = decode(6009, -26030);
    encodedStrings[1077] = decode(6008, 14873);
    encodedStrings[1078] = decode(6011, 8223);
    encodedStrings[1079] = decode(6010, -15228);
    encodedStrings[1080] = decode(6005, -17577);
    encodedStrings[1081] = decode(6004, 17878);
    encodedStrings[1082] = decode(6007, 29869);
    encodedStrings[1083] = decode(6006, -7339);
    encodedStrings[1084] = decode(6001, 12593);
    encodedStrings[1085] = decode(6000, 7630);
    encodedStrings[1086] = decode(6003, -1253);
    encodedStrings[1087] = decode(6002, 14948);
    encodedStrings[1088] = decode(5901, -28782);
    encodedStrings[1089] = decode(5900, -32153);
    encodedStrings[1090] = decode(5903, 48);
    encodedStrings[1091] = decode(5902, -17081);
    encodedStrings[1092] = decode(5897, 26525);
    encodedStrings[1093] = decode(5896, 25032);
    encodedStrings[1094] = decode(5899, -14226);
    encodedStrings[1095] = decode(5898, -10574);
    encodedStrings[1096] = decode(5893, 31065);
    encodedStrings[1097] = decode(5892, -3334);
    encodedStrings[1098] = decode(5895, 20302);
    encodedStrings[1099] = decode(5894, -7193);
    encodedStrings[1100] = decode(5889, 28660);
    encodedStrings[1101] = decode(5888, 8617);
    encodedStrings[1102] = decode(5891, 24040);
    encodedStrings[1103] = decode(5890, 24600);
    encodedStrings[1104] = decode(5917, -379);
    encodedStrings[1105] = decode(5916, 23132);
    encodedStrings[1106] = decode(5919, -4758);
    encodedStrings[1107] = decode(5918, 19637);
    encodedStrings[1108] = decode(5913, 17767);
    encodedStrings[1109] = decode(5912, -16051);
    encodedStrings[1110] = decode(5915, -31857);
    encodedStrings[1111] = decode(5914, -11966);
    encodedStrings[1112] = decode(5909, -28036);
    encodedStrings[1113] = decode(5908, -5235);
    encodedStrings[1114] = decode(5911, 7500);
    encodedStrings[1115] = decode(5910, 22156);
    encodedStrings[1116] = decode(5905, -23720);
    encodedStrings[1117] = decode(5904, 2496);
    encodedStrings[1118] = decode(5907, -32441);
    encodedStrings[1119] = decode(5906, -8739);
    encodedStrings[1120] = decode(5933, 20025);
    encodedStrings[1121] = decode(5932, -22863);
    encodedStrings[1122] = decode(5935, 7480);
    encodedStrings[1123] = decode(5934, 12850);
    encodedStrings[1124] = decode(5929, -7916);
    encodedStrings[1125] = decode(5928, -24791);
    encodedStrings[1126] = decode(5931, 19863);
    encodedStrings[1127] = decode(5930, -25303);
    encodedStrings[1128] = decode(5925, -20066);
    encodedStrings[1129] = decode(5924, -27776);
    encodedStrings[1130] = decode(5927, 30981);
    encodedStrings[1131] = decode(5926, -22168);
    encodedStrings[1132] = decode(5921, -23146);
    encodedStrings[1133] = decode(5920, 27248);
    encodedStrings[1134] = decode(5923, -1260);
    encodedStrings[1135] = decode(5922, 30869);
    encodedStrings[1136] = decode(5949, -4134);
    encodedStrings[1137] = decode(5948, 21779);
    encodedStrings[1138] = decode(5951, -20528);
    encodedStrings[1139] = decode(5950, -24244);
    encodedStrings[1140] = decode(5945, -11863);
    encodedStrings[1141] = decode(5944, 7328);
    encodedStrings[1142] = decode(5947, 28595);
    encodedStrings[1143] = decode(5946, 17517);
    encodedStrings[1144] = decode(5941, -21481);
    encodedStrings[1145] = decode(5940, -23781);
    encodedStrings[1146] = decode(5943, -13115);
    encodedStrings[1147] = decode(5942, -19644);
    encodedStrings[1148] = decode(5937, -21987);
    encodedStrings[1149] = decode(5936, 19082);
    encodedStrings[1150] = decode(5939, 16103);
    encodedStrings[1151] = decode(5938, 26038);
    encodedStrings[1152] = decode(6093, -26035);
    encodedStrings[1153] = decode(6092, 16023);
    encodedStrings[1154] = decode(6095, 9581);
    encodedStrings[1155] = decode(6094, -702);
    encodedStrings[1156] = decode(6089, 12787);
    encodedStrings[1157] = decode(6088, -16354);
    encodedStrings[1158] = decode(6091, 234);
    encodedStrings[1159] = decode(6090, -16844);
    encodedStrings[1160] = decode(6085, -9662);
    encodedStrings[1161] = decode(6084, 31873);
    encodedStrings[1162] = decode(6087, -4578);
    encodedStrings[1163] = decode(6086, 6652);
    encodedStrings[1164] = decode(6081, -12424);
    encodedStrings[1165] = decode(6080, 11955);
    encodedStrings[1166] = decode(6083, 6992);
    encodedStrings[1167] = decode(6082, -11480);
    encodedStrings[1168] = decode(6109, 549);
    encodedStrings[1169] = decode(6108, 24550);
    encodedStrings[1170] = decode(6111, 1102);
    encodedStrings[1171] = decode(6110, -2431);
    encodedStrings[1172] = decode(6105, -8571);
    encodedStrings[1173] = decode(6104, 21314);
    encodedStrings[1174] = decode(6107, 25943);
    encodedStrings[1175] = decode(6106, 20780);
    encodedStrings[1176] = decode(6101, 9815);
    encodedStrings[1177] = decode(6100, -25529);
    encodedStrings[1178] = decode(6103, 12698);
    encodedStrings[1179] = decode(6102, -24834);
    encodedStrings[1180] = decode(6097, -25728);
    encodedStrings[1181] = decode(6096, 2024);
    encodedStrings[1182] = decode(6099, 32210);
    encodedStrings[1183] = decode(6098, -12482);
    encodedStrings[1184] = decode(6125, 21788);
    encodedStrings[1185] = decode(6124, -25161);
    encodedStrings[1186] = decode(6127, 89);
    encodedStrings[1187] = decode(6126, 28645);
    encodedStrings[1188] = decode(6121, -14338);
    encodedStrings[1189] = decode(6120, 9647);
    encodedStrings[1190] = decode(6123, 13124);
    encodedStrings[1191] = decode(6122, 4991);
    encodedStrings[1192] = decode(6117, -4865);
    encodedStrings[1193] = decode(6116, 30001);
    encodedStrings[1194] = decode(6119, 5905);
    encodedStrings[1195] = decode(6118, 18847);
    encodedStrings[1196] = decode(6113, -16425);
    encodedStrings[1197] = decode(6112, 24213);
    encodedStrings[1198] = decode(6115, -32100);
    encodedStrings[1199] = decode(6114, 13597);
    encodedStrings[1200] = decode(6141, 8869);
    encodedStrings[1201] = decode(6140, -20643);
    encodedStrings[1202] = decode(6143, -1945);
    encodedStrings[1203] = decode(6142, -26254);
    encodedStrings[1204] = decode(6137, 9067);
    encodedStrings[1205] = decode(6136, -6986);
    encodedStrings[1206] = decode(6139, 22771);
    encodedStrings[1207] = decode(6138, 531);
    encodedStrings[1208] = decode(6133, 22229);
    encodedStrings[1209] = decode(6132, 20950);
    encodedStrings[1210] = decode(6135, -24441);
    encodedStrings[1211] = decode(6134, -2813);
    encodedStrings[1212] = decode(6129, 29535);
    encodedStrings[1213] = decode(6128, -27094);
    encodedStrings[1214] = decode(6131, -20507);
    encodedStrings[1215] = decode(6130, 28081);
    encodedStrings[1216] = decode(6029, -27254);
    encodedStrings[1217] = decode(6028, 29302);
    encodedStrings[1218] = decode(6031, 23275);
    encodedStrings[1219] = decode(6030, -28558);
    encodedStrings[1220] = decode(6025, -5863);
    encodedStrings[1221] = decode(6024, 29287);
    encodedStrings[1222] = decode(6027, -19121);
    encodedStrings[1223] = decode(6026, -20263);
    encodedStrings[1224] = decode(6021, 17503);
    encodedStrings[1225] = decode(6020, 12829);
    encodedStrings[1226] = decode(6023, 8583);
    encodedStrings[1227] = decode(6022, 10835);
    encodedStrings[1228] = decode(6017, 11284);
    encodedStrings[1229] = decode(6016, -29627);
    encodedStrings[1230] = decode(6019, 394);
    encodedStrings[1231] = decode(6018, 2289);
    encodedStrings[1232] = decode(6045, -18872);
    encodedStrings[1233] = decode(6044, -9949);
    encodedStrings[1234] = decode(6047, -26179);
    // The highest slot written in classNames, which sets the minimum length of 1236 for that
    // array.
    encodedStrings[1235] = float.class;
    classNames[1235] = decode(6046, -19829);
    encodedStrings[1236] = decode(6041, 9091);
    encodedStrings[1237] = decode(6040, 25474);
    encodedStrings[1238] = decode(6043, 14229);
    encodedStrings[1239] = decode(6042, 16912);
    encodedStrings[1240] = decode(6037, -403);
    encodedStrings[1241] = decode(6036, -30389);
    encodedStrings[1242] = decode(6039, -25861);
    encodedStrings[1243] = decode(6038, -3835);
    encodedStrings[1244] = decode(6033, -27268);
    encodedStrings[1245] = decode(6032, 15);
    encodedStrings[1246] = decode(6035, -17432);
    encodedStrings[1247] = decode(6034, 28897);
    encodedStrings[1248] = decode(6061, -6845);
    encodedStrings[1249] = decode(6060, 7234);
    encodedStrings[1250] = decode(6063, -21326);
    encodedStrings[1251] = decode(6062, -27294);
    encodedStrings[1252] = decode(6057, -26955);
    encodedStrings[1253] = decode(6056, -26123);
    encodedStrings[1254] = decode(6059, -7840);
    encodedStrings[1255] = decode(6058, -13705);
    encodedStrings[1256] = decode(6053, 30901);
    encodedStrings[1257] = decode(6052, 2329);
    encodedStrings[1258] = decode(6055, -16231);
    encodedStrings[1259] = decode(6054, -18867);
    encodedStrings[1260] = decode(6049, 7893);
    encodedStrings[1261] = decode(6048, -24955);
    encodedStrings[1262] = decode(6051, -18787);
    encodedStrings[1263] = decode(6050, 30982);
    encodedStrings[1264] = decode(6077, -28662);
    encodedStrings[1265] = decode(6076, 20977);
    encodedStrings[1266] = decode(6079, -13680);
    encodedStrings[1267] = decode(6078, 10662);
    encodedStrings[1268] = decode(6073, 26100);
    encodedStrings[1269] = decode(6072, 14323);
    encodedStrings[1270] = decode(6075, -1468);
    encodedStrings[1271] = decode(6074, -13517);
    encodedStrings[1272] = decode(6069, 5817);
    encodedStrings[1273] = decode(6068, 13911);
    encodedStrings[1274] = decode(6071, 12668);
    encodedStrings[1275] = decode(6070, -31241);
    encodedStrings[1276] = decode(6065, 22085);
    encodedStrings[1277] = decode(6064, -13099);
    encodedStrings[1278] = decode(6067, -18470);
    encodedStrings[1279] = decode(6066, 32744);
    encodedStrings[1280] = decode(5709, -3006);
    encodedStrings[1281] = decode(5708, 6641);
    encodedStrings[1282] = decode(5711, 32322);
    encodedStrings[1283] = decode(5710, -25141);
    encodedStrings[1284] = decode(5705, 15629);
    encodedStrings[1285] = decode(5704, 4072);
    encodedStrings[1286] = decode(5707, -16528);
    encodedStrings[1287] = decode(5706, -359);
    encodedStrings[1288] = decode(5701, 19245);
    encodedStrings[1289] = decode(5700, -13257);
    encodedStrings[1290] = decode(5703, 2327);
    encodedStrings[1291] = decode(5702, 22111);
    encodedStrings[1292] = decode(5697, -22381);
    encodedStrings[1293] = decode(5696, -31188);
    encodedStrings[1294] = decode(5699, 32455);
    encodedStrings[1295] = decode(5698, 14851);
    encodedStrings[1296] = decode(5725, 19895);
    encodedStrings[1297] = decode(5724, -23755);
    encodedStrings[1298] = decode(5727, 4678);
    encodedStrings[1299] = decode(5726, 22790);
    encodedStrings[1300] = decode(5721, 11158);
    encodedStrings[1301] = decode(5720, -1900);
    encodedStrings[1302] = decode(5723, 8393);
    encodedStrings[1303] = decode(5722, 9864);
    encodedStrings[1304] = decode(5717, 30549);
    encodedStrings[1305] = decode(5716, 18042);
    encodedStrings[1306] = decode(5719, -6539);
    encodedStrings[1307] = decode(5718, -5606);
    encodedStrings[1308] = decode(5713, 24442);
    encodedStrings[1309] = decode(5712, 10160);
    encodedStrings[1310] = decode(5715, -19115);
    encodedStrings[1311] = decode(5714, 12735);
    encodedStrings[1312] = decode(5741, -28232);
    encodedStrings[1313] = decode(5740, -15003);
    encodedStrings[1314] = decode(5743, 11603);
    encodedStrings[1315] = decode(5742, -15578);
    encodedStrings[1316] = decode(5737, -2083);
    encodedStrings[1317] = decode(5736, -28928);
    encodedStrings[1318] = decode(5739, -16980);
    encodedStrings[1319] = decode(5738, -21187);
    encodedStrings[1320] = decode(5733, 28092);
    encodedStrings[1321] = decode(5732, 21899);
    encodedStrings[1322] = decode(5735, -13211);
    encodedStrings[1323] = decode(5734, 4886);
    encodedStrings[1324] = decode(5729, -3750);
    encodedStrings[1325] = decode(5728, 4034);
    encodedStrings[1326] = decode(5731, -6540);
    encodedStrings[1327] = decode(5730, 12321);
    encodedStrings[1328] = decode(5757, -15178);
    encodedStrings[1329] = decode(5756, -15922);
    encodedStrings[1330] = decode(5759, -18634);
    encodedStrings[1331] = decode(5758, 20676);
    encodedStrings[1332] = decode(5753, 10935);
    encodedStrings[1333] = decode(5752, 958);
    encodedStrings[1334] = decode(5755, 4203);
    encodedStrings[1335] = decode(5754, 30664);
    encodedStrings[1336] = decode(5749, 9936);
    encodedStrings[1337] = decode(5748, -22379);
    encodedStrings[1338] = decode(5751, 27114);
    encodedStrings[1339] = decode(5750, -21631);
    encodedStrings[1340] = decode(5745, 20007);
    encodedStrings[1341] = decode(5744, 9561);
    encodedStrings[1342] = decode(5747, 30677);
    encodedStrings[1343] = decode(5746, -4038);
    encodedStrings[1344] = decode(5645, 848);
    encodedStrings[1345] = decode(5644, -27712);
    encodedStrings[1346] = decode(5647, 1004);
    encodedStrings[1347] = decode(5646, -1806);
    encodedStrings[1348] = decode(5641, 22213);
    encodedStrings[1349] = decode(5640, -26823);
    encodedStrings[1350] = decode(5643, -3450);
    encodedStrings[1351] = decode(5642, 32265);
    encodedStrings[1352] = decode(5637, 29235);
    encodedStrings[1353] = decode(5636, 2010);
    encodedStrings[1354] = decode(5639, 9584);
    encodedStrings[1355] = decode(5638, -18972);
    encodedStrings[1356] = decode(5633, 18352);
    encodedStrings[1357] = decode(5632, -17366);
    encodedStrings[1358] = decode(5635, -8367);
    encodedStrings[1359] = decode(5634, -30238);
    encodedStrings[1360] = decode(5661, -1162);
    encodedStrings[1361] = decode(5660, -10417);
    encodedStrings[1362] = decode(5663, -8313);
    encodedStrings[1363] = decode(5662, 18838);
    encodedStrings[1364] = decode(5657, -6538);
    encodedStrings[1365] = decode(5656, 9823);
    encodedStrings[1366] = decode(5659, 8018);
    encodedStrings[1367] = decode(5658, 25363);
    encodedStrings[1368] = decode(5653, 5662);
    encodedStrings[1369] = decode(5652, 26310);
    encodedStrings[1370] = decode(5655, 7660);
    encodedStrings[1371] = decode(5654, -21610);
    encodedStrings[1372] = decode(5649, 12104);
    encodedStrings[1373] = decode(5648, -7043);
    encodedStrings[1374] = decode(5651, -16734);
    encodedStrings[1375] = decode(5650, 5454);
    encodedStrings[1376] = decode(5677, -20052);
    encodedStrings[1377] = decode(5676, -13052);
    encodedStrings[1378] = decode(5679, 15282);
    encodedStrings[1379] = decode(5678, -925);
    encodedStrings[1380] = decode(5673, -428);
    encodedStrings[1381] = decode(5672, -31370);
    encodedStrings[1382] = decode(5675, -17105);
    encodedStrings[1383] = decode(5674, -21525);
    encodedStrings[1384] = decode(5669, -19890);
    encodedStrings[1385] = decode(5668, 15402);
    encodedStrings[1386] = decode(5671, -27319);
    encodedStrings[1387] = decode(5670, -6594);
    encodedStrings[1388] = decode(5665, 23945);
    encodedStrings[1389] = decode(5664, 6336);
    encodedStrings[1390] = decode(5667, -17823);
    encodedStrings[1391] = decode(5666, -30097);
    encodedStrings[1392] = decode(5693, -28377);
    encodedStrings[1393] = decode(5692, 28295);
    encodedStrings[1394] = decode(5695, 5727);
    encodedStrings[1395] = decode(5694, -32042);
    encodedStrings[1396] = decode(5689, 17243);
    encodedStrings[1397] = decode(5688, -160);
    encodedStrings[1398] = decode(5691, -713);
    encodedStrings[1399] = decode(5690, 4309);
    encodedStrings[1400] = decode(5685, 10283);
    encodedStrings[1401] = decode(5684, 26571);
    encodedStrings[1402] = decode(5687, 30198);
    encodedStrings[1403] = decode(5686, 894);
    encodedStrings[1404] = decode(5681, 3755);
    encodedStrings[1405] = decode(5680, -19667);
    encodedStrings[1406] = decode(5683, 26745);
    encodedStrings[1407] = decode(5682, -21015);
    encodedStrings[1408] = decode(5837, -26159);
    encodedStrings[1409] = decode(5836, -21984);
    encodedStrings[1410] = decode(5839, -29286);
    encodedStrings[1411] = decode(5838, 16640);
    encodedStrings[1412] = decode(5833, -7721);
    encodedStrings[1413] = decode(5832, -2713);
    encodedStrings[1414] = decode(5835, 32553);
    encodedStrings[1415] = decode(5834, -19668);
    encodedStrings[1416] = decode(5829, 12730);
    encodedStrings[1417] = decode(5828, 4552);
    encodedStrings[1418] = decode(5831, 8882);
    encodedStrings[1419] = decode(5830, 28110);
    encodedStrings[1420] = decode(5825, -14445);
    encodedStrings[1421] = decode(5824, -8372);
    encodedStrings[1422] = decode(5827, 7164);
    encodedStrings[1423] = decode(5826, 20738);
    encodedStrings[1424] = decode(5853, -17107);
    encodedStrings[1425] = decode(5852, 23527);
    encodedStrings[1426] = decode(5855, -11222);
    encodedStrings[1427] = decode(5854, 2707);
    encodedStrings[1428] = decode(5849, 6641);
    encodedStrings[1429] = decode(5848, -9838);
    encodedStrings[1430] = decode(5851, 12099);
    encodedStrings[1431] = decode(5850, -8876);
    encodedStrings[1432] = decode(5845, 1131);
    encodedStrings[1433] = decode(5844, -8666);
    encodedStrings[1434] = decode(5847, -18526);
    encodedStrings[1435] = decode(5846, -14517);
    encodedStrings[1436] = decode(5841, 5983);
    encodedStrings[1437] = decode(5840, 26768);
    encodedStrings[1438] = decode(5843, 1725);
    encodedStrings[1439] = decode(5842, -10908);
    encodedStrings[1440] = decode(5869, -8818);
    encodedStrings[1441] = decode(5868, -27370);
    encodedStrings[1442] = decode(5871, -4114);
    encodedStrings[1443] = decode(5870, -18895);
    encodedStrings[1444] = decode(5865, -29911);
    encodedStrings[1445] = decode(5864, 10111);
    encodedStrings[1446] = decode(5867, 13738);
    encodedStrings[1447] = decode(5866, -31751);
    encodedStrings[1448] = decode(5861, -20409);
    encodedStrings[1449] = decode(5860, 20053);
    encodedStrings[1450] = decode(5863, -3791);
    encodedStrings[1451] = decode(5862, -7898);
    encodedStrings[1452] = decode(5857, -27507);
    encodedStrings[1453] = decode(5856, -1324);
    encodedStrings[1454] = decode(5859, 28261);
    encodedStrings[1455] = decode(5858, -2650);
    encodedStrings[1456] = decode(5885, 31663);
    encodedStrings[1457] = decode(5884, -30027);
    encodedStrings[1458] = decode(5887, -6995);
    encodedStrings[1459] = decode(5886, 19029);
    encodedStrings[1460] = decode(5881, -9361);
    encodedStrings[1461] = decode(5880, -20552);
    encodedStrings[1462] = decode(5883, -17140);
    encodedStrings[1463] = decode(5882, -11517);
    encodedStrings[1464] = decode(5877, -15589);
    encodedStrings[1465] = decode(5876, -16324);
    encodedStrings[1466] = decode(5879, 26372);
    encodedStrings[1467] = decode(5878, 125);
    encodedStrings[1468] = decode(5873, 26552);
    encodedStrings[1469] = decode(5872, -22944);
    encodedStrings[1470] = decode(5875, -31819);
    encodedStrings[1471] = decode(5874, 2821);
    encodedStrings[1472] = decode(5773, -16540);
    encodedStrings[1473] = decode(5772, 4827);
    encodedStrings[1474] = decode(5775, -24193);
    encodedStrings[1475] = decode(5774, -2775);
    encodedStrings[1476] = decode(5769, 2325);
    encodedStrings[1477] = decode(5768, 1681);
    encodedStrings[1478] = decode(5771, -13613);
    encodedStrings[1479] = decode(5770, 7777);
    encodedStrings[1480] = decode(5765, 8844);
    encodedStrings[1481] = decode(5764, 29699);
    encodedStrings[1482] = decode(5767, 10346);
    encodedStrings[1483] = decode(5766, -6146);
    encodedStrings[1484] = decode(5761, -6482);
    encodedStrings[1485] = decode(5760, -1062);
    encodedStrings[1486] = decode(5763, -532);
    encodedStrings[1487] = decode(5762, 21908);
    encodedStrings[1488] = decode(5789, 12703);
    encodedStrings[1489] = decode(5788, -22753);
    encodedStrings[1490] = decode(5791, -4536);
    encodedStrings[1491] = decode(5790, 27846);
    encodedStrings[1492] = decode(5785, 29086);
    encodedStrings[1493] = decode(5784, 16302);
    encodedStrings[1494] = decode(5787, 22541);
    encodedStrings[1495] = decode(5786, 21261);
    encodedStrings[1496] = decode(5781, -21847);
    encodedStrings[1497] = decode(5780, -12017);
    encodedStrings[1498] = decode(5783, -27413);
    encodedStrings[1499] = decode(5782, 13318);
    encodedStrings[1500] = decode(5777, 8111);
    encodedStrings[1501] = decode(5776, -664);
    encodedStrings[1502] = decode(5779, 13099);
    encodedStrings[1503] = decode(5778, -3892);
    encodedStrings[1504] = decode(5805, -30387);
    encodedStrings[1505] = decode(5804, 11182);
    encodedStrings[1506] = decode(5807, 8665);
    encodedStrings[1507] = decode(5806, 29902);
    encodedStrings[1508] = decode(5801, -26216);
    encodedStrings[1509] = decode(5800, -478);
    encodedStrings[1510] = decode(5803, 13201);
    encodedStrings[1511] = decode(5802, 23928);
    encodedStrings[1512] = decode(5797, 9089);
    encodedStrings[1513] = decode(5796, 21594);
    encodedStrings[1514] = decode(5799, -17834);
    encodedStrings[1515] = decode(5798, 29808);
    encodedStrings[1516] = decode(5793, 22468);
    encodedStrings[1517] = decode(5792, -1268);
    encodedStrings[1518] = decode(5795, 15954);
    encodedStrings[1519] = decode(5794, -24989);
    encodedStrings[1520] = decode(5821, -17112);
    encodedStrings[1521] = decode(5820, -30953);
    encodedStrings[1522] = decode(5823, -19733);
    encodedStrings[1523] = decode(5822, -28132);
    encodedStrings[1524] = decode(5817, -22713);
    encodedStrings[1525] = decode(5816, 24517);
    encodedStrings[1526] = decode(5819, 11218);
    encodedStrings[1527] = decode(5818, -21823);
    encodedStrings[1528] = decode(5813, -20511);
    encodedStrings[1529] = decode(5812, 26027);
    encodedStrings[1530] = decode(5815, -16441);
    encodedStrings[1531] = decode(5814, -29721);
    encodedStrings[1532] = decode(5809, 15109);
    encodedStrings[1533] = decode(5808, -24189);
    encodedStrings[1534] = decode(5811, -3547);
    encodedStrings[1535] = decode(5810, -26394);
    encodedStrings[1536] = decode(5453, 16733);
    encodedStrings[1537] = decode(5452, 17365);
    encodedStrings[1538] = decode(5455, 17032);
    encodedStrings[1539] = decode(5454, 9755);
    encodedStrings[1540] = decode(5449, -31176);
    encodedStrings[1541] = decode(5448, -31353);
    encodedStrings[1542] = decode(5451, 8236);
    encodedStrings[1543] = decode(5450, 5334);
    encodedStrings[1544] = decode(5445, -12174);
    encodedStrings[1545] = decode(5444, -28959);
    encodedStrings[1546] = decode(5447, 5490);
    encodedStrings[1547] = decode(5446, 25222);
    encodedStrings[1548] = decode(5441, 7);
    encodedStrings[1549] = decode(5440, -14529);
    encodedStrings[1550] = decode(5443, 9525);
    encodedStrings[1551] = decode(5442, -21500);
    encodedStrings[1552] = decode(5469, -5736);
    encodedStrings[1553] = decode(5468, -32744);
    encodedStrings[1554] = decode(5471, 10208);
    encodedStrings[1555] = decode(5470, 6563);
    encodedStrings[1556] = decode(5465, 11055);
    encodedStrings[1557] = decode(5464, 23093);
    encodedStrings[1558] = decode(5467, 27096);
    encodedStrings[1559] = decode(5466, 5240);
    encodedStrings[1560] = decode(5461, 20569);
    encodedStrings[1561] = decode(5460, -6560);
    encodedStrings[1562] = decode(5463, -19347);
    encodedStrings[1563] = decode(5462, 2807);
    encodedStrings[1564] = decode(5457, 24138);
    encodedStrings[1565] = decode(5456, 5002);
    encodedStrings[1566] = decode(5459, -25881);
    encodedStrings[1567] = decode(5458, -16895);
    encodedStrings[1568] = decode(5485, 16437);
    encodedStrings[1569] = decode(5484, -4769);
    encodedStrings[1570] = decode(5487, -13070);
    encodedStrings[1571] = decode(5486, -31507);
    encodedStrings[1572] = decode(5481, -25344);
    encodedStrings[1573] = decode(5480, -20725);
    encodedStrings[1574] = decode(5483, 13915);
    encodedStrings[1575] = decode(5482, -31128);
    encodedStrings[1576] = decode(5477, 6016);
    encodedStrings[1577] = decode(5476, 28720);
    encodedStrings[1578] = decode(5479, -4877);
    encodedStrings[1579] = decode(5478, 213);
    encodedStrings[1580] = decode(5473, -10439);
    encodedStrings[1581] = decode(5472, 32215);
    encodedStrings[1582] = decode(5475, 20812);
    encodedStrings[1583] = decode(5474, -22280);
    encodedStrings[1584] = decode(5501, 2122);
    encodedStrings[1585] = decode(5500, 25477);
    encodedStrings[1586] = decode(5503, -30569);
    encodedStrings[1587] = decode(5502, 13451);
    encodedStrings[1588] = decode(5497, -28620);
    encodedStrings[1589] = decode(5496, -23340);
    encodedStrings[1590] = decode(5499, -31726);
    encodedStrings[1591] = decode(5498, 17911);
    encodedStrings[1592] = decode(5493, -30175);
    encodedStrings[1593] = decode(5492, -7056);
    encodedStrings[1594] = decode(5495, -898);
    encodedStrings[1595] = decode(5494, -23722);
    encodedStrings[1596] = decode(5489, -32557);
    encodedStrings[1597] = decode(5488, -32489);
    encodedStrings[1598] = decode(5491, 12485);
    encodedStrings[1599] = decode(5490, 26124);
    encodedStrings[1600] = decode(5389, 16376);
    encodedStrings[1601] = decode(5388, -13582);
    encodedStrings[1602] = decode(5391, 5668);
    encodedStrings[1603] = decode(5390, 30620);
    encodedStrings[1604] = decode(5385, -21620);
    encodedStrings[1605] = decode(5384, -24599);
    encodedStrings[1606] = decode(5387, 30580);
    encodedStrings[1607] = decode(5386, 20924);
    encodedStrings[1608] = decode(5381, 12606);
    encodedStrings[1609] = decode(5380, 22130);
    encodedStrings[1610] = decode(5383, -15921);
    encodedStrings[1611] = decode(5382, 341);
    encodedStrings[1612] = decode(5377, -5462);
    encodedStrings[1613] = decode(5376, 19030);
    encodedStrings[1614] = decode(5379, -6822);
    encodedStrings[1615] = decode(5378, -8504);
    encodedStrings[1616] = decode(5405, 19063);
    encodedStrings[1617] = decode(5404, 27403);
    encodedStrings[1618] = decode(5407, 14132);
    encodedStrings[1619] = decode(5406, -3014);
    encodedStrings[1620] = decode(5401, -29832);
    encodedStrings[1621] = decode(5400, 28868);
    encodedStrings[1622] = decode(5403, 23425);
    encodedStrings[1623] = decode(5402, -9024);
    encodedStrings[1624] = decode(5397, 28660);
    encodedStrings[1625] = decode(5396, -23454);
    encodedStrings[1626] = decode(5399, 27127);
    encodedStrings[1627] = decode(5398, -16756);
    encodedStrings[1628] = decode(5393, 10040);
    encodedStrings[1629] = decode(5392, -6705);
    encodedStrings[1630] = decode(5395, -18053);
    encodedStrings[1631] = decode(5394, 32492);
    encodedStrings[1632] = decode(5421, 736);
    encodedStrings[1633] = decode(5420, -26934);
    encodedStrings[1634] = decode(5423, 11051);
    encodedStrings[1635] = decode(5422, 26833);
    encodedStrings[1636] = decode(5417, -29554);
    encodedStrings[1637] = decode(5416, -6601);
    encodedStrings[1638] = decode(5419, 31360);
    encodedStrings[1639] = decode(5418, -31118);
    encodedStrings[1640] = decode(5413, 8526);
    encodedStrings[1641] = decode(5412, 13357);
    encodedStrings[1642] = decode(5415, -31546);
    encodedStrings[1643] = decode(5414, -26228);
    encodedStrings[1644] = decode(5409, 5291);
    encodedStrings[1645] = decode(5408, -30145);
    encodedStrings[1646] = decode(5411, -1870);
    encodedStrings[1647] = decode(5410, -28301);
    encodedStrings[1648] = decode(5437, -32694);
    encodedStrings[1649] = decode(5436, -24200);
    encodedStrings[1650] = decode(5439, -7822);
    encodedStrings[1651] = decode(5438, 5448);
    encodedStrings[1652] = decode(5433, -31476);
    encodedStrings[1653] = decode(5432, 28463);
    encodedStrings[1654] = decode(5435, 3137);
    encodedStrings[1655] = decode(5434, -15790);
    encodedStrings[1656] = decode(5429, -22954);
    encodedStrings[1657] = decode(5428, -3994);
    encodedStrings[1658] = decode(5431, -19024);
    encodedStrings[1659] = decode(5430, 29750);
    encodedStrings[1660] = decode(5425, 31922);
    encodedStrings[1661] = decode(5424, 29505);
    encodedStrings[1662] = decode(5427, 27389);
    encodedStrings[1663] = decode(5426, 16124);
    encodedStrings[1664] = decode(5581, 25128);
    encodedStrings[1665] = decode(5580, -22503);
    encodedStrings[1666] = decode(5583, -23260);
    encodedStrings[1667] = decode(5582, 8228);
    encodedStrings[1668] = decode(5577, -3547);
    encodedStrings[1669] = decode(5576, 2547);
    encodedStrings[1670] = decode(5579, 22268);
    encodedStrings[1671] = decode(5578, -10551);
    encodedStrings[1672] = decode(5573, -26003);
    encodedStrings[1673] = decode(5572, -14706);
    encodedStrings[1674] = decode(5575, 23212);
    encodedStrings[1675] = decode(5574, 21078);
    encodedStrings[1676] = decode(5569, -9678);
    encodedStrings[1677] = decode(5568, -25402);
    encodedStrings[1678] = decode(5571, 25362);
    encodedStrings[1679] = decode(5570, -29024);
    encodedStrings[1680] = decode(5597, 6997);
    encodedStrings[1681] = decode(5596, -1481);
    encodedStrings[1682] = decode(5599, -19063);
    encodedStrings[1683] = decode(5598, 28476);
    encodedStrings[1684] = decode(5593, -10211);
    encodedStrings[1685] = decode(5592, -13983);
    encodedStrings[1686] = decode(5595, 26206);
    encodedStrings[1687] = decode(5594, 11002);
    encodedStrings[1688] = decode(5589, 15901);
    encodedStrings[1689] = decode(5588, -13112);
    encodedStrings[1690] = decode(5591, 16666);
    encodedStrings[1691] = decode(5590, 16689);
    encodedStrings[1692] = decode(5585, 20572);
    encodedStrings[1693] = decode(5584, -18890);
    encodedStrings[1694] = decode(5587, 19372);
    encodedStrings[1695] = decode(5586, 21344);
    encodedStrings[1696] = decode(5613, -13971);
    encodedStrings[1697] = decode(5612, 5157);
    encodedStrings[1698] = decode(5615, -1856);
    encodedStrings[1699] = decode(5614, 3350);
    encodedStrings[1700] = decode(5609, -16711);
    encodedStrings[1701] = decode(5608, -31839);
    encodedStrings[1702] = decode(5611, 6951);
    encodedStrings[1703] = decode(5610, -9663);
    encodedStrings[1704] = decode(5605, -24506);
    encodedStrings[1705] = decode(5604, -30313);
    encodedStrings[1706] = decode(5607, 19068);
    encodedStrings[1707] = decode(5606, -26764);
    encodedStrings[1708] = decode(5601, 14199);
    encodedStrings[1709] = decode(5600, 20579);
    encodedStrings[1710] = decode(5603, -22706);
    encodedStrings[1711] = decode(5602, -19913);
    encodedStrings[1712] = decode(5629, -6606);
    encodedStrings[1713] = decode(5628, -9029);
    encodedStrings[1714] = decode(5631, -8540);
    encodedStrings[1715] = decode(5630, 32431);
    encodedStrings[1716] = decode(5625, -5268);
    encodedStrings[1717] = decode(5624, 8210);
    encodedStrings[1718] = decode(5627, -23872);
    encodedStrings[1719] = decode(5626, -3308);
    encodedStrings[1720] = decode(5621, 17443);
    encodedStrings[1721] = decode(5620, -3272);
    encodedStrings[1722] = decode(5623, 27234);
    encodedStrings[1723] = decode(5622, 21200);
    encodedStrings[1724] = decode(5617, -19149);
    encodedStrings[1725] = decode(5616, 12833);
    encodedStrings[1726] = decode(5619, 13059);
    encodedStrings[1727] = decode(5618, -1580);
    encodedStrings[1728] = decode(5517, -14148);
    encodedStrings[1729] = decode(5516, -22413);
    encodedStrings[1730] = decode(5519, 8324);
    encodedStrings[1731] = decode(5518, -11607);
    encodedStrings[1732] = decode(5513, 20119);
    encodedStrings[1733] = decode(5512, 31541);
    encodedStrings[1734] = decode(5515, -9933);
    encodedStrings[1735] = decode(5514, -29968);
    encodedStrings[1736] = decode(5509, -1806);
    encodedStrings[1737] = decode(5508, 12963);
    encodedStrings[1738] = decode(5511, 31920);
    encodedStrings[1739] = decode(5510, -19879);
    encodedStrings[1740] = decode(5505, -3017);
    encodedStrings[1741] = decode(5504, -4626);
    encodedStrings[1742] = decode(5507, 8515);
    encodedStrings[1743] = decode(5506, 30210);
    encodedStrings[1744] = decode(5533, -5735);
    encodedStrings[1745] = decode(5532, -1746);
    encodedStrings[1746] = decode(5535, -2347);
    encodedStrings[1747] = decode(5534, 4164);
    encodedStrings[1748] = decode(5529, 1936);
    encodedStrings[1749] = decode(5528, 4595);
    encodedStrings[1750] = decode(5531, 1124);
    encodedStrings[1751] = decode(5530, -7284);
    encodedStrings[1752] = decode(5525, 4285);
    encodedStrings[1753] = decode(5524, 10741);
    encodedStrings[1754] = decode(5527, 17343);
    encodedStrings[1755] = decode(5526, 16278);
    encodedStrings[1756] = decode(5521, -1694);
    encodedStrings[1757] = decode(5520, -17711);
    encodedStrings[1758] = decode(5523, 14733);
    encodedStrings[1759] = decode(5522, -32678);
    encodedStrings[1760] = decode(5549, -12114);
    encodedStrings[1761] = decode(5548, -15268);
    encodedStrings[1762] = decode(5551, 3257);
    encodedStrings[1763] = decode(5550, -15021);
    encodedStrings[1764] = decode(5545, -23346);
    encodedStrings[1765] = decode(5544, 32723);
    encodedStrings[1766] = decode(5547, 22578);
    encodedStrings[1767] = decode(5546, -22200);
    encodedStrings[1768] = decode(5541, 12896);
    encodedStrings[1769] = decode(5540, -15684);
    encodedStrings[1770] = decode(5543, -18035);
    encodedStrings[1771] = decode(5542, -20594);
    encodedStrings[1772] = decode(5537, -14325);
    encodedStrings[1773] = decode(5536, 30905);
    encodedStrings[1774] = decode(5539, 18091);
    encodedStrings[1775] = decode(5538, -24744);
    encodedStrings[1776] = decode(5565, -288);
    encodedStrings[1777] = decode(5564, -8493);
    encodedStrings[1778] = decode(5567, 14685);
    encodedStrings[1779] = decode(5566, 5055);
    encodedStrings[1780] = decode(5561, 693);
    encodedStrings[1781] = decode(5560, 11249);
    encodedStrings[1782] = decode(5563, 4264);
    encodedStrings[1783] = decode(5562, 18253);
    encodedStrings[1784] = decode(5557, 25950);
    encodedStrings[1785] = decode(5556, -15643);
    encodedStrings[1786] = decode(5559, -19724);
    encodedStrings[1787] = decode(5558, 3534);
    encodedStrings[1788] = decode(5553, -14270);
    encodedStrings[1789] = decode(5552, 1265);
    encodedStrings[1790] = decode(5555, -2934);
    encodedStrings[1791] = decode(5554, -6906);
    encodedStrings[1792] = decode(5197, -9253);
    encodedStrings[1793] = decode(5196, 22633);
    encodedStrings[1794] = decode(5199, -16681);
    encodedStrings[1795] = decode(5198, 31859);
    encodedStrings[1796] = decode(5193, -30564);
    encodedStrings[1797] = decode(5192, 9040);
    encodedStrings[1798] = decode(5195, -32589);
    encodedStrings[1799] = decode(5194, 10673);
    encodedStrings[1800] = decode(5189, 26889);
    encodedStrings[1801] = decode(5188, 25928);
    encodedStrings[1802] = decode(5191, -2706);
    encodedStrings[1803] = decode(5190, -30696);
    encodedStrings[1804] = decode(5185, -32420);
    encodedStrings[1805] = decode(5184, -28964);
    encodedStrings[1806] = decode(5187, -16908);
    encodedStrings[1807] = decode(5186, 19292);
    encodedStrings[1808] = decode(5213, 19151);
    encodedStrings[1809] = decode(5212, 8869);
    encodedStrings[1810] = decode(5215, -24891);
    encodedStrings[1811] = decode(5214, 10706);
    encodedStrings[1812] = decode(5209, -32093);
    encodedStrings[1813] = decode(5208, 8911);
    encodedStrings[1814] = decode(5211, -10111);
    encodedStrings[1815] = decode(5210, 19881);
    encodedStrings[1816] = decode(5205, -3147);
    encodedStrings[1817] = decode(5204, 23657);
    encodedStrings[1818] = decode(5207, 2078);
    encodedStrings[1819] = decode(5206, -6685);
    encodedStrings[1820] = decode(5201, -25431);
    encodedStrings[1821] = decode(5200, -25386);
    encodedStrings[1822] = decode(5203, -24527);
    encodedStrings[1823] = decode(5202, 25240);
    encodedStrings[1824] = decode(5229, -12795);
    encodedStrings[1825] = decode(5228, 15358);
    encodedStrings[1826] = decode(5231, 12160);
    encodedStrings[1827] = decode(5230, 12390);
    encodedStrings[1828] = decode(5225, 6401);
    encodedStrings[1829] = decode(5224, -17779);
    encodedStrings[1830] = decode(5227, 19280);
    encodedStrings[1831] = decode(5226, -654);
    encodedStrings[1832] = decode(5221, -16088);
    encodedStrings[1833] = decode(5220, 24258);
    encodedStrings[1834] = decode(5223, -3006);
    encodedStrings[1835] = decode(5222, 29064);
    encodedStrings[1836] = decode(5217, 5392);
    encodedStrings[1837] = decode(5216, -28178);
    encodedStrings[1838] = decode(5219, -23684);
    encodedStrings[1839] = decode(5218, 31669);
    encodedStrings[1840] = decode(5245, 31346);
    encodedStrings[1841] = decode(5244, 22101);
    encodedStrings[1842] = decode(5247, 27055);
    encodedStrings[1843] = decode(5246, 28986);
    encodedStrings[1844] = decode(5241, 3262);
    encodedStrings[1845] = decode(5240, 15494);
    encodedStrings[1846] = decode(5243, 8751);
    encodedStrings[1847] = decode(5242, -32032);
    encodedStrings[1848] = decode(5237, 20689);
    encodedStrings[1849] = decode(5236, 29603);
    encodedStrings[1850] = decode(5239, 20614);
    encodedStrings[1851] = decode(5238, -25565);
    encodedStrings[1852] = decode(5233, -8996);
    encodedStrings[1853] = decode(5232, 21039);
    encodedStrings[1854] = decode(5235, 29825);
    encodedStrings[1855] = decode(5234, -7027);
    encodedStrings[1856] = decode(5133, -17030);
    encodedStrings[1857] = decode(5132, -26239);
    encodedStrings[1858] = decode(5135, 15969);
    encodedStrings[1859] = decode(5134, -28036);
    encodedStrings[1860] = decode(5129, -16992);
    encodedStrings[1861] = decode(5128, 8198);
    encodedStrings[1862] = decode(5131, 4099);
    encodedStrings[1863] = decode(5130, 13045);
    encodedStrings[1864] = decode(5125, 4575);
    encodedStrings[1865] = decode(5124, 7112);
    encodedStrings[1866] = decode(5127, 5252);
    encodedStrings[1867] = decode(5126, -24641);
    encodedStrings[1868] = decode(5121, 22844);
    encodedStrings[1869] = decode(5120, 2910);
    encodedStrings[1870] = decode(5123, -26488);
    encodedStrings[1871] = decode(5122, 10160);
    encodedStrings[1872] = decode(5149, 14842);
    encodedStrings[1873] = decode(5148, -19956);
    encodedStrings[1874] = decode(5151, -13967);
    encodedStrings[1875] = decode(5150, 29122);
    encodedStrings[1876] = decode(5145, 647);
    encodedStrings[1877] = decode(5144, -31838);
    encodedStrings[1878] = decode(5147, -7971);
    encodedStrings[1879] = decode(5146, -26330);
    encodedStrings[1880] = decode(5141, 22324);
    encodedStrings[1881] = decode(5140, 18359);
    encodedStrings[1882] = decode(5143, 14528);
    encodedStrings[1883] = decode(5142, -5799);
    encodedStrings[1884] = decode(5137, -7323);
    encodedStrings[1885] = decode(5136, 14707);
    encodedStrings[1886] = decode(5139, -22114);
    encodedStrings[1887] = decode(5138, -11166);
    encodedStrings[1888] = decode(5165, 6680);
    encodedStrings[1889] = decode(5164, 27221);
    encodedStrings[1890] = decode(5167, -31095);
    encodedStrings[1891] = decode(5166, -11620);
    encodedStrings[1892] = decode(5161, 32039);
    encodedStrings[1893] = decode(5160, 14612);
    encodedStrings[1894] = decode(5163, -18951);
    encodedStrings[1895] = decode(5162, 1712);
    encodedStrings[1896] = decode(5157, -9129);
    encodedStrings[1897] = decode(5156, -7282);
    encodedStrings[1898] = decode(5159, 18924);
    encodedStrings[1899] = decode(5158, -12718);
    encodedStrings[1900] = decode(5153, -15581);
    encodedStrings[1901] = decode(5152, -21665);
    encodedStrings[1902] = decode(5155, 31937);
    encodedStrings[1903] = decode(5154, -12086);
    encodedStrings[1904] = decode(5181, -12614);
    encodedStrings[1905] = decode(5180, -2984);
    encodedStrings[1906] = decode(5183, 27278);
    encodedStrings[1907] = decode(5182, -26645);
    encodedStrings[1908] = decode(5177, -13744);
    encodedStrings[1909] = decode(5176, 29736);
    encodedStrings[1910] = decode(5179, -26357);
    encodedStrings[1911] = decode(5178, -8353);
    encodedStrings[1912] = decode(5173, 4696);
    encodedStrings[1913] = decode(5172, 28337);
    encodedStrings[1914] = decode(5175, -30366);
    encodedStrings[1915] = decode(5174, -23183);
    encodedStrings[1916] = decode(5169, 29254);
    encodedStrings[1917] = decode(5168, 2750);
    encodedStrings[1918] = decode(5171, 15591);
    encodedStrings[1919] = decode(5170, 11064);
    encodedStrings[1920] = decode(5325, -8604);
    encodedStrings[1921] = decode(5324, 8231);
    encodedStrings[1922] = decode(5327, 633);
    encodedStrings[1923] = decode(5326, 13443);
    encodedStrings[1924] = decode(5321, -28701);
    encodedStrings[1925] = decode(5320, -10384);
    encodedStrings[1926] = decode(5323, 1918);
    encodedStrings[1927] = decode(5322, 22861);
    encodedStrings[1928] = decode(5317, -24521);
    encodedStrings[1929] = decode(5316, -23416);
    encodedStrings[1930] = decode(5319, 18762);
    encodedStrings[1931] = decode(5318, -17183);
    encodedStrings[1932] = decode(5313, -5114);
    encodedStrings[1933] = decode(5312, -30693);
    encodedStrings[1934] = decode(5315, 26640);
    encodedStrings[1935] = decode(5314, -15106);
    encodedStrings[1936] = decode(5341, 28402);
    encodedStrings[1937] = decode(5340, -20855);
    encodedStrings[1938] = decode(5343, 4189);
    encodedStrings[1939] = decode(5342, -21373);
    encodedStrings[1940] = decode(5337, -23653);
    encodedStrings[1941] = decode(5336, 970);
    encodedStrings[1942] = decode(5339, 29895);
    encodedStrings[1943] = decode(5338, -30034);
    encodedStrings[1944] = decode(5333, 6334);
    encodedStrings[1945] = decode(5332, -12869);
    encodedStrings[1946] = decode(5335, 19797);
    encodedStrings[1947] = decode(5334, 30850);
    encodedStrings[1948] = decode(5329, -6661);
    encodedStrings[1949] = decode(5328, 12349);
    encodedStrings[1950] = decode(5331, 4986);
    encodedStrings[1951] = decode(5330, -11096);
    encodedStrings[1952] = decode(5357, 2039);
    encodedStrings[1953] = decode(5356, 13820);
    encodedStrings[1954] = decode(5359, 27914);
    encodedStrings[1955] = decode(5358, 21921);
    encodedStrings[1956] = decode(5353, 7306);
    encodedStrings[1957] = decode(5352, 24731);
    encodedStrings[1958] = decode(5355, -31903);
    encodedStrings[1959] = decode(5354, 7128);
    encodedStrings[1960] = decode(5349, 28004);
    encodedStrings[1961] = decode(5348, -17927);
    encodedStrings[1962] = decode(5351, -21391);
    encodedStrings[1963] = decode(5350, -17514);
    encodedStrings[1964] = decode(5345, -2601);
    encodedStrings[1965] = decode(5344, -22993);
    encodedStrings[1966] = decode(5347, 4579);
    encodedStrings[1967] = decode(5346, 19428);
    encodedStrings[1968] = decode(5373, 25681);
    encodedStrings[1969] = decode(5372, 29689);
    encodedStrings[1970] = decode(5375, -18145);
    encodedStrings[1971] = decode(5374, 29016);
    encodedStrings[1972] = decode(5369, 8474);
    encodedStrings[1973] = decode(5368, -5277);
    encodedStrings[1974] = decode(5371, 1935);
    encodedStrings[1975] = decode(5370, -26482);
    encodedStrings[1976] = decode(5365, 16201);
    encodedStrings[1977] = decode(5364, 17717);
    encodedStrings[1978] = decode(5367, 5480);
    encodedStrings[1979] = decode(5366, -25352);
    encodedStrings[1980] = decode(5361, 12874);
    encodedStrings[1981] = decode(5360, -24954);
    encodedStrings[1982] = decode(5363, -19644);
    encodedStrings[1983] = decode(5362, -27594);
    encodedStrings[1984] = decode(5261, 13307);
    encodedStrings[1985] = decode(5260, -1636);
    encodedStrings[1986] = decode(5263, -7559);
    encodedStrings[1987] = decode(5262, -26322);
    encodedStrings[1988] = decode(5257, 270);
    encodedStrings[1989] = decode(5256, 22288);
    encodedStrings[1990] = decode(5259, -461);
    encodedStrings[1991] = decode(5258, 9819);
    encodedStrings[1992] = decode(5253, -27940);
    encodedStrings[1993] = decode(5252, 10763);
    encodedStrings[1994] = decode(5255, -29564);
    encodedStrings[1995] = decode(5254, 1358);
    encodedStrings[1996] = decode(5249, 1523);
    encodedStrings[1997] = decode(5248, 11462);
    encodedStrings[1998] = decode(5251, -25140);
    encodedStrings[1999] = decode(5250, 29077);
    encodedStrings[2000] = decode(5277, 30409);
    encodedStrings[2001] = decode(5276, 28834);
    encodedStrings[2002] = decode(5279, -32294);
    encodedStrings[2003] = decode(5278, 24877);
    encodedStrings[2004] = decode(5273, 14151);
    encodedStrings[2005] = decode(5272, 8866);
    encodedStrings[2006] = decode(5275, 15429);
    encodedStrings[2007] = decode(5274, -25366);
    encodedStrings[2008] = decode(5269, 9067);
    encodedStrings[2009] = decode(5268, 21911);
    encodedStrings[2010] = decode(5271, 29939);
    encodedStrings[2011] = decode(5270, -29795);
    encodedStrings[2012] = decode(5265, 1041);
    encodedStrings[2013] = decode(5264, 25234);
    encodedStrings[2014] = decode(5267, 21611);
    encodedStrings[2015] = decode(5266, 28721);
    encodedStrings[2016] = decode(5293, 19908);
    encodedStrings[2017] = decode(5292, 20702);
    encodedStrings[2018] = decode(5295, 6951);
    encodedStrings[2019] = decode(5294, -607);
    encodedStrings[2020] = decode(5289, -21387);
    encodedStrings[2021] = decode(5288, -1134);
    encodedStrings[2022] = decode(5291, 19339);
    encodedStrings[2023] = decode(5290, 28121);
    encodedStrings[2024] = decode(5285, -3287);
    encodedStrings[2025] = decode(5284, 14887);
    encodedStrings[2026] = decode(5287, -21544);
    encodedStrings[2027] = decode(5286, 31293);
    encodedStrings[2028] = decode(5281, -18715);
    encodedStrings[2029] = decode(5280, 14960);
    encodedStrings[2030] = decode(5283, 10729);
    encodedStrings[2031] = decode(5282, -5774);
    encodedStrings[2032] = decode(5309, -18482);
    encodedStrings[2033] = decode(5308, 32345);
    encodedStrings[2034] = decode(5311, 32552);
    encodedStrings[2035] = decode(5310, -30824);
    encodedStrings[2036] = decode(5305, -5476);
    encodedStrings[2037] = decode(5304, 28878);
    encodedStrings[2038] = decode(5307, -20297);
    encodedStrings[2039] = decode(5306, 9406);
    encodedStrings[2040] = decode(5301, -30158);
    encodedStrings[2041] = decode(5300, -22444);
    encodedStrings[2042] = decode(5303, 2081);
    encodedStrings[2043] = decode(5302, -17736);
    encodedStrings[2044] = decode(5297, -10680);
    encodedStrings[2045] = decode(5296, -9882);
    encodedStrings[2046] = decode(5299, -16767);
    encodedStrings[2047] = decode(5298, -8597);
    encodedStrings[2048] = decode(6989, 10067);
    encodedStrings[2049] = decode(6988, 5792);
    encodedStrings[2050] = decode(6991, -28619);
    encodedStrings[2051] = decode(6990, -10749);
    encodedStrings[2052] = decode(6985, 19497);
    encodedStrings[2053] = decode(6984, 6835);
    encodedStrings[2054] = decode(6987, 3950);
    encodedStrings[2055] = decode(6986, -30331);
    encodedStrings[2056] = decode(6981, -12962);
    encodedStrings[2057] = decode(6980, 10378);
    encodedStrings[2058] = decode(6983, -14855);
    encodedStrings[2059] = decode(6982, 10326);
    encodedStrings[2060] = decode(6977, -4220);
    encodedStrings[2061] = decode(6976, -27219);
    encodedStrings[2062] = decode(6979, -32136);
    encodedStrings[2063] = decode(6978, -12035);
    encodedStrings[2064] = decode(7005, -23084);
    encodedStrings[2065] = decode(7004, 16106);
    encodedStrings[2066] = decode(7007, -19155);
    encodedStrings[2067] = decode(7006, -21142);
    encodedStrings[2068] = decode(7001, -819);
    encodedStrings[2069] = decode(7000, -3204);
    encodedStrings[2070] = decode(7003, 7190);
    encodedStrings[2071] = decode(7002, 13008);
    encodedStrings[2072] = decode(6997, -29668);
    encodedStrings[2073] = decode(6996, 22899);
    encodedStrings[2074] = decode(6999, 28185);
    encodedStrings[2075] = decode(6998, 5351);
    encodedStrings[2076] = decode(6993, -21393);
    encodedStrings[2077] = decode(6992, 31050);
    encodedStrings[2078] = decode(6995, -617);
    encodedStrings[2079] = decode(6994, 14636);
    encodedStrings[2080] = decode(7021, -22168);
    encodedStrings[2081] = decode(7020, -2777);
    encodedStrings[2082] = decode(7023, -17352);
    encodedStrings[2083] = decode(7022, -31153);
    encodedStrings[2084] = decode(7017, 32397);
    encodedStrings[2085] = decode(7016, -4504);
    encodedStrings[2086] = decode(7019, 9291);
    encodedStrings[2087] = decode(7018, -26756);
    encodedStrings[2088] = decode(7013, -18124);
    encodedStrings[2089] = decode(7012, 13856);
    encodedStrings[2090] = decode(7015, 9225);
    encodedStrings[2091] = decode(7014, 27987);
    encodedStrings[2092] = decode(7009, 6766);
    encodedStrings[2093] = decode(7008, 27312);
    encodedStrings[2094] = decode(7011, -4243);
    encodedStrings[2095] = decode(7010, 6461);
    encodedStrings[2096] = decode(7037, -3704);
    encodedStrings[2097] = decode(7036, 19);
    encodedStrings[2098] = decode(7039, 21453);
    encodedStrings[2099] = decode(7038, 26831);
    encodedStrings[2100] = decode(7033, -26634);
    encodedStrings[2101] = decode(7032, 8903);
    encodedStrings[2102] = decode(7035, 2758);
    encodedStrings[2103] = decode(7034, -9582);
    encodedStrings[2104] = decode(7029, 3127);
    encodedStrings[2105] = decode(7028, 2023);
    encodedStrings[2106] = decode(7031, -3861);
    encodedStrings[2107] = decode(7030, 12985);
    encodedStrings[2108] = decode(7025, 1604);
    encodedStrings[2109] = decode(7024, 20157);
    encodedStrings[2110] = decode(7027, 15471);
    encodedStrings[2111] = decode(7026, -11329);
    encodedStrings[2112] = decode(6925, 31785);
    encodedStrings[2113] = decode(6924, -25877);
    encodedStrings[2114] = decode(6927, 5807);
    encodedStrings[2115] = decode(6926, -28375);
    encodedStrings[2116] = decode(6921, 12815);
    encodedStrings[2117] = decode(6920, 27899);
    encodedStrings[2118] = decode(6923, 24159);
    encodedStrings[2119] = decode(6922, 17274);
    encodedStrings[2120] = decode(6917, -7050);
    encodedStrings[2121] = decode(6916, 8645);
    encodedStrings[2122] = decode(6919, -15740);
    encodedStrings[2123] = decode(6918, 15571);
    encodedStrings[2124] = decode(6913, 16760);
    encodedStrings[2125] = decode(6912, -15941);
    encodedStrings[2126] = decode(6915, -2525);
    encodedStrings[2127] = decode(6914, 19581);
    encodedStrings[2128] = decode(6941, -30657);
    encodedStrings[2129] = decode(6940, 30804);
    encodedStrings[2130] = decode(6943, -29317);
    encodedStrings[2131] = decode(6942, 14482);
    encodedStrings[2132] = decode(6937, 24119);
    encodedStrings[2133] = decode(6936, -12421);
    encodedStrings[2134] = decode(6939, -24250);
    encodedStrings[2135] = decode(6938, 20080);
    encodedStrings[2136] = decode(6933, -27741);
    encodedStrings[2137] = decode(6932, -12559);
    encodedStrings[2138] = decode(6935, 11886);
    encodedStrings[2139] = decode(6934, -23721);
    encodedStrings[2140] = decode(6929, -8802);
    encodedStrings[2141] = decode(6928, -13131);
    encodedStrings[2142] = decode(6931, -5129);
    encodedStrings[2143] = decode(6930, 12602);
    encodedStrings[2144] = decode(6957, 26700);
    encodedStrings[2145] = decode(6956, -29703);
    encodedStrings[2146] = decode(6959, 9619);
    encodedStrings[2147] = decode(6958, 32599);
    encodedStrings[2148] = decode(6953, 20151);
    encodedStrings[2149] = decode(6952, 12726);
    encodedStrings[2150] = decode(6955, -11894);
    encodedStrings[2151] = decode(6954, -16738);
    encodedStrings[2152] = decode(6949, 11072);
    encodedStrings[2153] = decode(6948, 15936);
    encodedStrings[2154] = decode(6951, 10214);
    encodedStrings[2155] = decode(6950, 14683);
    encodedStrings[2156] = decode(6945, -23681);
    encodedStrings[2157] = decode(6944, 8376);
    encodedStrings[2158] = decode(6947, 23589);
    encodedStrings[2159] = decode(6946, -29346);
    encodedStrings[2160] = decode(6973, -30121);
    encodedStrings[2161] = decode(6972, -466);
    encodedStrings[2162] = decode(6975, -18870);
    encodedStrings[2163] = decode(6974, 20999);
    encodedStrings[2164] = decode(6969, 5604);
    encodedStrings[2165] = decode(6968, 6465);
    encodedStrings[2166] = decode(6971, 1706);
    encodedStrings[2167] = decode(6970, -11776);
    encodedStrings[2168] = decode(6965, -27515);
    encodedStrings[2169] = decode(6964, 13639);
    encodedStrings[2170] = decode(6967, -6339);
    encodedStrings[2171] = decode(6966, -18250);
    encodedStrings[2172] = decode(6961, -2691);
    encodedStrings[2173] = decode(6960, -26668);
    encodedStrings[2174] = decode(6963, 13346);
    encodedStrings[2175] = decode(6962, -22635);
    encodedStrings[2176] = decode(7117, -19850);
    encodedStrings[2177] = decode(7116, 32480);
    encodedStrings[2178] = decode(7119, -7634);
    encodedStrings[2179] = decode(7118, -17333);
    encodedStrings[2180] = decode(7113, -19384);
    encodedStrings[2181] = decode(7112, 26227);
    encodedStrings[2182] = decode(7115, -223);
    encodedStrings[2183] = decode(7114, 5760);
    encodedStrings[2184] = decode(7109, 10293);
    encodedStrings[2185] = decode(7108, 29952);
    encodedStrings[2186] = decode(7111, -20056);
    encodedStrings[2187] = decode(7110, 23514);
    encodedStrings[2188] = decode(7105, -15410);
    encodedStrings[2189] = decode(7104, 5809);
    encodedStrings[2190] = decode(7107, -26755);
    encodedStrings[2191] = decode(7106, -2010);
    encodedStrings[2192] = decode(7133, 82);
    encodedStrings[2193] = decode(7132, 2504);
    encodedStrings[2194] = decode(7135, -14738);
    encodedStrings[2195] = decode(7134, -4226);
    encodedStrings[2196] = decode(7129, -4513);
    encodedStrings[2197] = decode(7128, -20727);
    encodedStrings[2198] = decode(7131, -23353);
    encodedStrings[2199] = decode(7130, -11454);
    encodedStrings[2200] = decode(7125, 24638);
    encodedStrings[2201] = decode(7124, 3485);
    encodedStrings[2202] = decode(7127, 23716);
    encodedStrings[2203] = decode(7126, 29821);
    encodedStrings[2204] = decode(7121, -12807);
    encodedStrings[2205] = decode(7120, 4193);
    encodedStrings[2206] = decode(7123, 9185);
    encodedStrings[2207] = decode(7122, -24466);
    encodedStrings[2208] = decode(7149, -25140);
    encodedStrings[2209] = decode(7148, -13186);
    encodedStrings[2210] = decode(7151, -29246);
    encodedStrings[2211] = decode(7150, -22066);
    encodedStrings[2212] = decode(7145, 14505);
    encodedStrings[2213] = decode(7144, 29966);
    encodedStrings[2214] = decode(7147, 8825);
    encodedStrings[2215] = decode(7146, -30767);
    encodedStrings[2216] = decode(7141, 27012);
    encodedStrings[2217] = decode(7140, -19821);
    encodedStrings[2218] = decode(7143, 6893);
    encodedStrings[2219] = decode(7142, 10392);
    encodedStrings[2220] = decode(7137, -17003);
    encodedStrings[2221] = decode(7136, -31752);
    encodedStrings[2222] = decode(7139, -4629);
    encodedStrings[2223] = decode(7138, -25736);
    encodedStrings[2224] = decode(7165, 18997);
    encodedStrings[2225] = decode(7164, -16787);
    encodedStrings[2226] = decode(7167, -10545);
    encodedStrings[2227] = decode(7166, -13257);
    encodedStrings[2228] = decode(7161, 13508);
    encodedStrings[2229] = decode(7160, -4497);
    encodedStrings[2230] = decode(7163, -17191);
    encodedStrings[2231] = decode(7162, 3990);
    encodedStrings[2232] = decode(7157, -25744);
    encodedStrings[2233] = decode(7156, 9107);
    encodedStrings[2234] = decode(7159, 29251);
    encodedStrings[2235] = decode(7158, -26403);
    encodedStrings[2236] = decode(7153, 22872);
    encodedStrings[2237] = decode(7152, 9408);
    encodedStrings[2238] = decode(7155, -1304);
    encodedStrings[2239] = decode(7154, 1854);
    encodedStrings[2240] = decode(7053, -19097);
    encodedStrings[2241] = decode(7052, 21358);
    encodedStrings[2242] = decode(7055, -14011);
    encodedStrings[2243] = decode(7054, -3775);
    encodedStrings[2244] = decode(7049, 4623);
    encodedStrings[2245] = decode(7048, 13120);
    encodedStrings[2246] = decode(7051, -1558);
    encodedStrings[2247] = decode(7050, -21739);
    encodedStrings[2248] = decode(7045, 3165);
    encodedStrings[2249] = decode(7044, 27619);
    encodedStrings[2250] = decode(7047, -21137);
    encodedStrings[2251] = decode(7046, -19539);
    encodedStrings[2252] = decode(7041, 1856);
    encodedStrings[2253] = decode(7040, 22897);
    encodedStrings[2254] = decode(7043, -12878);
    encodedStrings[2255] = decode(7042, -5621);
    encodedStrings[2256] = decode(7069, -2115);
    encodedStrings[2257] = decode(7068, -25895);
    encodedStrings[2258] = decode(7071, 22582);
    encodedStrings[2259] = decode(7070, 27800);
    encodedStrings[2260] = decode(7065, 31608);
    encodedStrings[2261] = decode(7064, 12439);
    // The highest slot written in encodedStrings, which sets the minimum length of 2263 for that
    // array.
    encodedStrings[2262] = decode(7067, 7878);
  }

  // Fills one slice of the string table with decoded entries.
  private static void populateTable() {
    // The encodedStrings array must already be allocated when this runs. A null array throws
    // NullPointerException, and one shorter than 4518 throws ArrayIndexOutOfBoundsException
    // partway through, leaving earlier slots of this slice filled and later ones empty. Each slot
    // is written exactly once with no gaps between 2263 and 4517. Slots outside that range are
    // left as they were, so another slice must fill them. Both arguments are passed to decode
    // unchanged for each slot, and each slot pairs with exactly one argument pair. Reordering or
    // editing an argument changes which entry lands in that slot.
    encodedStrings[2263] = decode(7066, -4161);
    encodedStrings[2264] = decode(7061, 9928);
    encodedStrings[2265] = decode(7060, 27778);
    encodedStrings[2266] = decode(7063, -8892);
    encodedStrings[2267] = decode(7062, -13267);
    encodedStrings[2268] = decode(7057, -30449);
    encodedStrings[2269] = decode(7056, 4522);
    encodedStrings[2270] = decode(7059, 15567);
    encodedStrings[2271] = decode(7058, -1602);
    encodedStrings[2272] = decode(7085, 8154);
    encodedStrings[2273] = decode(7084, 7268);
    encodedStrings[2274] = decode(7087, 27801);
    encodedStrings[2275] = decode(7086, 26539);
    encodedStrings[2276] = decode(7081, 26502);
    encodedStrings[2277] = decode(7080, 12403);
    encodedStrings[2278] = decode(7083, -18344);
    encodedStrings[2279] = decode(7082, 10955);
    encodedStrings[2280] = decode(7077, 23172);
    encodedStrings[2281] = decode(7076, -7227);
    encodedStrings[2282] = decode(7079, 22623);
    encodedStrings[2283] = decode(7078, 2608);
    encodedStrings[2284] = decode(7073, -26674);
    encodedStrings[2285] = decode(7072, 10973);
    encodedStrings[2286] = decode(7075, -23930);
    encodedStrings[2287] = decode(7074, -25588);
    encodedStrings[2288] = decode(7101, 19085);
    encodedStrings[2289] = decode(7100, 22169);
    encodedStrings[2290] = decode(7103, 9668);
    encodedStrings[2291] = decode(7102, 23189);
    encodedStrings[2292] = decode(7097, 30492);
    encodedStrings[2293] = decode(7096, -13892);
    encodedStrings[2294] = decode(7099, 18204);
    encodedStrings[2295] = decode(7098, 10829);
    encodedStrings[2296] = decode(7093, -14077);
    encodedStrings[2297] = decode(7092, -3406);
    encodedStrings[2298] = decode(7095, -26991);
    encodedStrings[2299] = decode(7094, -17026);
    encodedStrings[2300] = decode(7089, 9850);
    encodedStrings[2301] = decode(7088, 7207);
    encodedStrings[2302] = decode(7091, -21410);
    encodedStrings[2303] = decode(7090, -30938);
    // The first argument drops from the 7000s into the 6700s here, while slot numbers keep rising
    // by one. Slot index and first argument are independent, so no slot can be derived from its
    // arguments by arithmetic.
    encodedStrings[2304] = decode(6733, -6919);
    encodedStrings[2305] = decode(6732, -29480);
    encodedStrings[2306] = decode(6735, 8225);
    encodedStrings[2307] = decode(6734, 16462);
    encodedStrings[2308] = decode(6729, -22744);
    encodedStrings[2309] = decode(6728, 29874);
    encodedStrings[2310] = decode(6731, 3016);
    encodedStrings[2311] = decode(6730, -416);
    encodedStrings[2312] = decode(6725, 6880);
    encodedStrings[2313] = decode(6724, 6668);
    encodedStrings[2314] = decode(6727, 22767);
    encodedStrings[2315] = decode(6726, -15209);
    encodedStrings[2316] = decode(6721, -23461);
    encodedStrings[2317] = decode(6720, -20761);
    encodedStrings[2318] = decode(6723, 1637);
    encodedStrings[2319] = decode(6722, 15174);
    encodedStrings[2320] = decode(6749, -10815);
    encodedStrings[2321] = decode(6748, 5378);
    encodedStrings[2322] = decode(6751, 16600);
    encodedStrings[2323] = decode(6750, -28955);
    encodedStrings[2324] = decode(6745, 14366);
    encodedStrings[2325] = decode(6744, 24625);
    encodedStrings[2326] = decode(6747, -23633);
    encodedStrings[2327] = decode(6746, -2206);
    encodedStrings[2328] = decode(6741, -21288);
    encodedStrings[2329] = decode(6740, -21773);
    encodedStrings[2330] = decode(6743, -11459);
    encodedStrings[2331] = decode(6742, -25954);
    encodedStrings[2332] = decode(6737, 24047);
    encodedStrings[2333] = decode(6736, -7863);
    encodedStrings[2334] = decode(6739, 15455);
    encodedStrings[2335] = decode(6738, 26149);
    encodedStrings[2336] = decode(6765, -12955);
    encodedStrings[2337] = decode(6764, -16778);
    encodedStrings[2338] = decode(6767, 32443);
    encodedStrings[2339] = decode(6766, 32432);
    encodedStrings[2340] = decode(6761, 16302);
    encodedStrings[2341] = decode(6760, 6552);
    encodedStrings[2342] = decode(6763, 18558);
    encodedStrings[2343] = decode(6762, -30692);
    encodedStrings[2344] = decode(6757, 18001);
    encodedStrings[2345] = decode(6756, -16804);
    encodedStrings[2346] = decode(6759, -29601);
    encodedStrings[2347] = decode(6758, -30767);
    encodedStrings[2348] = decode(6753, 20213);
    encodedStrings[2349] = decode(6752, -21684);
    encodedStrings[2350] = decode(6755, 21935);
    encodedStrings[2351] = decode(6754, 24928);
    encodedStrings[2352] = decode(6781, -25933);
    encodedStrings[2353] = decode(6780, 7721);
    encodedStrings[2354] = decode(6783, 9475);
    encodedStrings[2355] = decode(6782, 28127);
    encodedStrings[2356] = decode(6777, 2264);
    encodedStrings[2357] = decode(6776, -14365);
    encodedStrings[2358] = decode(6779, -4933);
    encodedStrings[2359] = decode(6778, -30676);
    encodedStrings[2360] = decode(6773, -30018);
    encodedStrings[2361] = decode(6772, 2686);
    encodedStrings[2362] = decode(6775, 23087);
    encodedStrings[2363] = decode(6774, 9159);
    encodedStrings[2364] = decode(6769, 14918);
    encodedStrings[2365] = decode(6768, 17416);
    encodedStrings[2366] = decode(6771, -15812);
    encodedStrings[2367] = decode(6770, 13935);
    encodedStrings[2368] = decode(6669, -11594);
    encodedStrings[2369] = decode(6668, -5886);
    encodedStrings[2370] = decode(6671, 31934);
    encodedStrings[2371] = decode(6670, -32020);
    encodedStrings[2372] = decode(6665, 4417);
    encodedStrings[2373] = decode(6664, -8964);
    encodedStrings[2374] = decode(6667, 28720);
    encodedStrings[2375] = decode(6666, 25701);
    encodedStrings[2376] = decode(6661, 23552);
    encodedStrings[2377] = decode(6660, 23336);
    encodedStrings[2378] = decode(6663, -19175);
    encodedStrings[2379] = decode(6662, -5831);
    encodedStrings[2380] = decode(6657, 8611);
    encodedStrings[2381] = decode(6656, 4960);
    encodedStrings[2382] = decode(6659, -16967);
    encodedStrings[2383] = decode(6658, 19764);
    encodedStrings[2384] = decode(6685, -17952);
    encodedStrings[2385] = decode(6684, 27514);
    encodedStrings[2386] = decode(6687, -15105);
    encodedStrings[2387] = decode(6686, 24941);
    encodedStrings[2388] = decode(6681, -6433);
    encodedStrings[2389] = decode(6680, 20297);
    encodedStrings[2390] = decode(6683, 16012);
    encodedStrings[2391] = decode(6682, -29614);
    encodedStrings[2392] = decode(6677, -10882);
    encodedStrings[2393] = decode(6676, -2258);
    encodedStrings[2394] = decode(6679, 20528);
    encodedStrings[2395] = decode(6678, 10658);
    encodedStrings[2396] = decode(6673, 6520);
    encodedStrings[2397] = decode(6672, -23724);
    encodedStrings[2398] = decode(6675, 15163);
    encodedStrings[2399] = decode(6674, 32221);
    encodedStrings[2400] = decode(6701, 8262);
    encodedStrings[2401] = decode(6700, -21709);
    encodedStrings[2402] = decode(6703, -17973);
    encodedStrings[2403] = decode(6702, -25300);
    encodedStrings[2404] = decode(6697, -930);
    encodedStrings[2405] = decode(6696, 23133);
    encodedStrings[2406] = decode(6699, -7200);
    encodedStrings[2407] = decode(6698, -21898);
    encodedStrings[2408] = decode(6693, 32375);
    encodedStrings[2409] = decode(6692, -756);
    encodedStrings[2410] = decode(6695, -8222);
    encodedStrings[2411] = decode(6694, 19599);
    encodedStrings[2412] = decode(6689, 6946);
    encodedStrings[2413] = decode(6688, -11181);
    encodedStrings[2414] = decode(6691, 4343);
    encodedStrings[2415] = decode(6690, -19886);
    encodedStrings[2416] = decode(6717, -13693);
    encodedStrings[2417] = decode(6716, 21867);
    encodedStrings[2418] = decode(6719, 31692);
    encodedStrings[2419] = decode(6718, -20942);
    encodedStrings[2420] = decode(6713, -10438);
    encodedStrings[2421] = decode(6712, 17803);
    encodedStrings[2422] = decode(6715, 11354);
    encodedStrings[2423] = decode(6714, 21261);
    encodedStrings[2424] = decode(6709, -21846);
    encodedStrings[2425] = decode(6708, 27487);
    encodedStrings[2426] = decode(6711, 3867);
    encodedStrings[2427] = decode(6710, -27147);
    encodedStrings[2428] = decode(6705, -24662);
    encodedStrings[2429] = decode(6704, 32168);
    encodedStrings[2430] = decode(6707, -26322);
    encodedStrings[2431] = decode(6706, 14653);
    encodedStrings[2432] = decode(6861, 19993);
    encodedStrings[2433] = decode(6860, 28306);
    encodedStrings[2434] = decode(6863, -21616);
    encodedStrings[2435] = decode(6862, -29204);
    encodedStrings[2436] = decode(6857, 24250);
    encodedStrings[2437] = decode(6856, -18533);
    encodedStrings[2438] = decode(6859, 4547);
    encodedStrings[2439] = decode(6858, -15187);
    encodedStrings[2440] = decode(6853, -10494);
    encodedStrings[2441] = decode(6852, -10170);
    encodedStrings[2442] = decode(6855, 3415);
    encodedStrings[2443] = decode(6854, -7681);
    encodedStrings[2444] = decode(6849, -27560);
    encodedStrings[2445] = decode(6848, -18603);
    encodedStrings[2446] = decode(6851, 27166);
    encodedStrings[2447] = decode(6850, -17742);
    encodedStrings[2448] = decode(6877, 28777);
    encodedStrings[2449] = decode(6876, 28762);
    encodedStrings[2450] = decode(6879, -8338);
    encodedStrings[2451] = decode(6878, 13218);
    encodedStrings[2452] = decode(6873, 591);
    encodedStrings[2453] = decode(6872, 26524);
    encodedStrings[2454] = decode(6875, -6657);
    encodedStrings[2455] = decode(6874, 18335);
    encodedStrings[2456] = decode(6869, 1101);
    encodedStrings[2457] = decode(6868, -27811);
    encodedStrings[2458] = decode(6871, -27248);
    encodedStrings[2459] = decode(6870, 5853);
    encodedStrings[2460] = decode(6865, -31974);
    encodedStrings[2461] = decode(6864, -661);
    encodedStrings[2462] = decode(6867, -6006);
    encodedStrings[2463] = decode(6866, -29652);
    encodedStrings[2464] = decode(6893, -32573);
    encodedStrings[2465] = decode(6892, -32730);
    encodedStrings[2466] = decode(6895, 29474);
    encodedStrings[2467] = decode(6894, 5740);
    encodedStrings[2468] = decode(6889, -1664);
    encodedStrings[2469] = decode(6888, -21694);
    encodedStrings[2470] = decode(6891, 22851);
    encodedStrings[2471] = decode(6890, 9908);
    encodedStrings[2472] = decode(6885, -21827);
    encodedStrings[2473] = decode(6884, 32425);
    encodedStrings[2474] = decode(6887, -16327);
    encodedStrings[2475] = decode(6886, 3246);
    encodedStrings[2476] = decode(6881, 25119);
    encodedStrings[2477] = decode(6880, -11374);
    encodedStrings[2478] = decode(6883, 31184);
    encodedStrings[2479] = decode(6882, 13467);
    encodedStrings[2480] = decode(6909, 28732);
    encodedStrings[2481] = decode(6908, -3591);
    encodedStrings[2482] = decode(6911, 4968);
    encodedStrings[2483] = decode(6910, 13855);
    encodedStrings[2484] = decode(6905, 4655);
    encodedStrings[2485] = decode(6904, 15671);
    encodedStrings[2486] = decode(6907, -9883);
    encodedStrings[2487] = decode(6906, -9676);
    encodedStrings[2488] = decode(6901, -30413);
    encodedStrings[2489] = decode(6900, 15886);
    encodedStrings[2490] = decode(6903, 22553);
    encodedStrings[2491] = decode(6902, -17926);
    encodedStrings[2492] = decode(6897, -22190);
    encodedStrings[2493] = decode(6896, -18779);
    encodedStrings[2494] = decode(6899, -2310);
    encodedStrings[2495] = decode(6898, -24779);
    encodedStrings[2496] = decode(6797, 1213);
    encodedStrings[2497] = decode(6796, 6380);
    encodedStrings[2498] = decode(6799, -7787);
    encodedStrings[2499] = decode(6798, -18109);
    encodedStrings[2500] = decode(6793, -3154);
    encodedStrings[2501] = decode(6792, -20280);
    encodedStrings[2502] = decode(6795, 20606);
    encodedStrings[2503] = decode(6794, -15762);
    encodedStrings[2504] = decode(6789, 30909);
    encodedStrings[2505] = decode(6788, 17871);
    encodedStrings[2506] = decode(6791, -13033);
    encodedStrings[2507] = decode(6790, -21752);
    encodedStrings[2508] = decode(6785, 513);
    encodedStrings[2509] = decode(6784, -20838);
    encodedStrings[2510] = decode(6787, -32493);
    encodedStrings[2511] = decode(6786, -9824);
    encodedStrings[2512] = decode(6813, -9490);
    encodedStrings[2513] = decode(6812, -24761);
    encodedStrings[2514] = decode(6815, 3321);
    encodedStrings[2515] = decode(6814, -29827);
    encodedStrings[2516] = decode(6809, 3909);
    encodedStrings[2517] = decode(6808, 18093);
    encodedStrings[2518] = decode(6811, -4012);
    encodedStrings[2519] = decode(6810, 9834);
    encodedStrings[2520] = decode(6805, -807);
    encodedStrings[2521] = decode(6804, 17063);
    encodedStrings[2522] = decode(6807, -2008);
    encodedStrings[2523] = decode(6806, 16477);
    encodedStrings[2524] = decode(6801, 3630);
    encodedStrings[2525] = decode(6800, -22051);
    encodedStrings[2526] = decode(6803, -3605);
    encodedStrings[2527] = decode(6802, -25604);
    encodedStrings[2528] = decode(6829, 20003);
    encodedStrings[2529] = decode(6828, -23114);
    encodedStrings[2530] = decode(6831, 15953);
    encodedStrings[2531] = decode(6830, 26847);
    encodedStrings[2532] = decode(6825, 10950);
    encodedStrings[2533] = decode(6824, 9699);
    encodedStrings[2534] = decode(6827, 23041);
    encodedStrings[2535] = decode(6826, -28429);
    encodedStrings[2536] = decode(6821, 16449);
    encodedStrings[2537] = decode(6820, -5769);
    encodedStrings[2538] = decode(6823, -8295);
    encodedStrings[2539] = decode(6822, 20246);
    encodedStrings[2540] = decode(6817, -7381);
    encodedStrings[2541] = decode(6816, -11665);
    encodedStrings[2542] = decode(6819, -20722);
    encodedStrings[2543] = decode(6818, -6171);
    encodedStrings[2544] = decode(6845, -10296);
    encodedStrings[2545] = decode(6844, -12664);
    encodedStrings[2546] = decode(6847, 11216);
    encodedStrings[2547] = decode(6846, 9181);
    encodedStrings[2548] = decode(6841, 29515);
    encodedStrings[2549] = decode(6840, -7552);
    encodedStrings[2550] = decode(6843, 18151);
    encodedStrings[2551] = decode(6842, 20923);
    encodedStrings[2552] = decode(6837, 27930);
    encodedStrings[2553] = decode(6836, 17064);
    encodedStrings[2554] = decode(6839, 30367);
    encodedStrings[2555] = decode(6838, 25697);
    encodedStrings[2556] = decode(6833, -10988);
    encodedStrings[2557] = decode(6832, -20887);
    encodedStrings[2558] = decode(6835, 2074);
    encodedStrings[2559] = decode(6834, -28840);
    encodedStrings[2560] = decode(6477, 4751);
    encodedStrings[2561] = decode(6476, 25927);
    encodedStrings[2562] = decode(6479, -15348);
    encodedStrings[2563] = decode(6478, 25146);
    encodedStrings[2564] = decode(6473, 21579);
    encodedStrings[2565] = decode(6472, -32557);
    encodedStrings[2566] = decode(6475, 28095);
    encodedStrings[2567] = decode(6474, 12965);
    encodedStrings[2568] = decode(6469, 30385);
    encodedStrings[2569] = decode(6468, -17278);
    encodedStrings[2570] = decode(6471, 25922);
    encodedStrings[2571] = decode(6470, 4965);
    encodedStrings[2572] = decode(6465, -10893);
    encodedStrings[2573] = decode(6464, -18231);
    encodedStrings[2574] = decode(6467, -8647);
    encodedStrings[2575] = decode(6466, -28847);
    encodedStrings[2576] = decode(6493, -20060);
    encodedStrings[2577] = decode(6492, -16717);
    encodedStrings[2578] = decode(6495, -13148);
    encodedStrings[2579] = decode(6494, 29038);
    encodedStrings[2580] = decode(6489, -11318);
    encodedStrings[2581] = decode(6488, -8060);
    encodedStrings[2582] = decode(6491, 4377);
    encodedStrings[2583] = decode(6490, -24968);
    encodedStrings[2584] = decode(6485, -18648);
    encodedStrings[2585] = decode(6484, -32252);
    encodedStrings[2586] = decode(6487, -6974);
    encodedStrings[2587] = decode(6486, -6576);
    encodedStrings[2588] = decode(6481, 17915);
    encodedStrings[2589] = decode(6480, -25990);
    encodedStrings[2590] = decode(6483, -21565);
    encodedStrings[2591] = decode(6482, -21053);
    encodedStrings[2592] = decode(6509, 26084);
    encodedStrings[2593] = decode(6508, -12740);
    encodedStrings[2594] = decode(6511, -14956);
    encodedStrings[2595] = decode(6510, -9900);
    encodedStrings[2596] = decode(6505, -26949);
    encodedStrings[2597] = decode(6504, -695);
    encodedStrings[2598] = decode(6507, 9038);
    encodedStrings[2599] = decode(6506, -7528);
    encodedStrings[2600] = decode(6501, -1911);
    encodedStrings[2601] = decode(6500, -23631);
    encodedStrings[2602] = decode(6503, 28944);
    encodedStrings[2603] = decode(6502, -22744);
    encodedStrings[2604] = decode(6497, -9015);
    encodedStrings[2605] = decode(6496, 12008);
    encodedStrings[2606] = decode(6499, 7251);
    encodedStrings[2607] = decode(6498, -24348);
    encodedStrings[2608] = decode(6525, 10894);
    encodedStrings[2609] = decode(6524, -17006);
    encodedStrings[2610] = decode(6527, -26218);
    encodedStrings[2611] = decode(6526, -6086);
    encodedStrings[2612] = decode(6521, -30551);
    encodedStrings[2613] = decode(6520, -11028);
    encodedStrings[2614] = decode(6523, -30622);
    encodedStrings[2615] = decode(6522, 9851);
    encodedStrings[2616] = decode(6517, 14021);
    encodedStrings[2617] = decode(6516, 1400);
    encodedStrings[2618] = decode(6519, -32339);
    encodedStrings[2619] = decode(6518, 4731);
    encodedStrings[2620] = decode(6513, -9814);
    encodedStrings[2621] = decode(6512, 27694);
    encodedStrings[2622] = decode(6515, -21077);
    encodedStrings[2623] = decode(6514, 25009);
    encodedStrings[2624] = decode(6413, 1393);
    encodedStrings[2625] = decode(6412, 9);
    encodedStrings[2626] = decode(6415, -28626);
    encodedStrings[2627] = decode(6414, -3058);
    encodedStrings[2628] = decode(6409, 12945);
    encodedStrings[2629] = decode(6408, 23856);
    encodedStrings[2630] = decode(6411, -28694);
    encodedStrings[2631] = decode(6410, -18098);
    encodedStrings[2632] = decode(6405, 26804);
    encodedStrings[2633] = decode(6404, -12765);
    encodedStrings[2634] = decode(6407, 20715);
    encodedStrings[2635] = decode(6406, 24668);
    encodedStrings[2636] = decode(6401, 7361);
    encodedStrings[2637] = decode(6400, 19948);
    encodedStrings[2638] = decode(6403, 19313);
    encodedStrings[2639] = decode(6402, 5881);
    encodedStrings[2640] = decode(6429, 19144);
    encodedStrings[2641] = decode(6428, 12244);
    encodedStrings[2642] = decode(6431, -6766);
    encodedStrings[2643] = decode(6430, -24540);
    encodedStrings[2644] = decode(6425, -15595);
    encodedStrings[2645] = decode(6424, -2113);
    encodedStrings[2646] = decode(6427, 886);
    encodedStrings[2647] = decode(6426, -12779);
    encodedStrings[2648] = decode(6421, 9753);
    encodedStrings[2649] = decode(6420, 12414);
    encodedStrings[2650] = decode(6423, -15711);
    encodedStrings[2651] = decode(6422, 11317);
    encodedStrings[2652] = decode(6417, -6026);
    encodedStrings[2653] = decode(6416, 31911);
    encodedStrings[2654] = decode(6419, -6733);
    encodedStrings[2655] = decode(6418, 31710);
    encodedStrings[2656] = decode(6445, 24468);
    encodedStrings[2657] = decode(6444, -10873);
    encodedStrings[2658] = decode(6447, 19711);
    encodedStrings[2659] = decode(6446, -17950);
    encodedStrings[2660] = decode(6441, -27984);
    encodedStrings[2661] = decode(6440, 21598);
    encodedStrings[2662] = decode(6443, -24312);
    encodedStrings[2663] = decode(6442, -12730);
    encodedStrings[2664] = decode(6437, 5744);
    encodedStrings[2665] = decode(6436, -6068);
    encodedStrings[2666] = decode(6439, 9740);
    encodedStrings[2667] = decode(6438, -17051);
    encodedStrings[2668] = decode(6433, -5570);
    encodedStrings[2669] = decode(6432, -11369);
    encodedStrings[2670] = decode(6435, 30906);
    encodedStrings[2671] = decode(6434, -17752);
    encodedStrings[2672] = decode(6461, -32220);
    encodedStrings[2673] = decode(6460, -21466);
    encodedStrings[2674] = decode(6463, 26145);
    encodedStrings[2675] = decode(6462, -26496);
    encodedStrings[2676] = decode(6457, 2017);
    encodedStrings[2677] = decode(6456, -24055);
    encodedStrings[2678] = decode(6459, 14394);
    encodedStrings[2679] = decode(6458, 2751);
    encodedStrings[2680] = decode(6453, -20676);
    encodedStrings[2681] = decode(6452, -22937);
    encodedStrings[2682] = decode(6455, 13114);
    encodedStrings[2683] = decode(6454, -6933);
    encodedStrings[2684] = decode(6449, 692);
    encodedStrings[2685] = decode(6448, -25591);
    encodedStrings[2686] = decode(6451, 25591);
    encodedStrings[2687] = decode(6450, 4467);
    encodedStrings[2688] = decode(6605, 26729);
    encodedStrings[2689] = decode(6604, -18088);
    encodedStrings[2690] = decode(6607, 24598);
    encodedStrings[2691] = decode(6606, 19449);
    encodedStrings[2692] = decode(6601, 4233);
    encodedStrings[2693] = decode(6600, -7173);
    encodedStrings[2694] = decode(6603, 10875);
    encodedStrings[2695] = decode(6602, -19724);
    encodedStrings[2696] = decode(6597, 5219);
    encodedStrings[2697] = decode(6596, -13722);
    encodedStrings[2698] = decode(6599, 730);
    encodedStrings[2699] = decode(6598, -3930);
    encodedStrings[2700] = decode(6593, 6493);
    encodedStrings[2701] = decode(6592, -30188);
    encodedStrings[2702] = decode(6595, 22362);
    encodedStrings[2703] = decode(6594, -31540);
    encodedStrings[2704] = decode(6621, -8832);
    encodedStrings[2705] = decode(6620, -9177);
    encodedStrings[2706] = decode(6623, -32074);
    encodedStrings[2707] = decode(6622, -4965);
    encodedStrings[2708] = decode(6617, -18197);
    encodedStrings[2709] = decode(6616, 17766);
    encodedStrings[2710] = decode(6619, -25135);
    encodedStrings[2711] = decode(6618, -8680);
    encodedStrings[2712] = decode(6613, 6116);
    encodedStrings[2713] = decode(6612, 12167);
    encodedStrings[2714] = decode(6615, -20243);
    encodedStrings[2715] = decode(6614, -19961);
    encodedStrings[2716] = decode(6609, 32373);
    encodedStrings[2717] = decode(6608, -18421);
    encodedStrings[2718] = decode(6611, 30143);
    encodedStrings[2719] = decode(6610, -4443);
    encodedStrings[2720] = decode(6637, 27204);
    encodedStrings[2721] = decode(6636, 4813);
    encodedStrings[2722] = decode(6639, -2467);
    encodedStrings[2723] = decode(6638, -20536);
    encodedStrings[2724] = decode(6633, -26338);
    encodedStrings[2725] = decode(6632, -2734);
    encodedStrings[2726] = decode(6635, -21888);
    encodedStrings[2727] = decode(6634, -10864);
    encodedStrings[2728] = decode(6629, 8827);
    encodedStrings[2729] = decode(6628, -22675);
    encodedStrings[2730] = decode(6631, 16956);
    encodedStrings[2731] = decode(6630, 26082);
    encodedStrings[2732] = decode(6625, 25387);
    encodedStrings[2733] = decode(6624, -14675);
    encodedStrings[2734] = decode(6627, -28575);
    encodedStrings[2735] = decode(6626, 24782);
    encodedStrings[2736] = decode(6653, 30512);
    encodedStrings[2737] = decode(6652, 28482);
    encodedStrings[2738] = decode(6655, -12702);
    encodedStrings[2739] = decode(6654, -28785);
    encodedStrings[2740] = decode(6649, 15923);
    encodedStrings[2741] = decode(6648, -20933);
    encodedStrings[2742] = decode(6651, 932);
    encodedStrings[2743] = decode(6650, 13235);
    encodedStrings[2744] = decode(6645, 16782);
    encodedStrings[2745] = decode(6644, -13911);
    encodedStrings[2746] = decode(6647, 21368);
    encodedStrings[2747] = decode(6646, -9157);
    encodedStrings[2748] = decode(6641, -14690);
    encodedStrings[2749] = decode(6640, 31264);
    encodedStrings[2750] = decode(6643, 22176);
    encodedStrings[2751] = decode(6642, 15794);
    encodedStrings[2752] = decode(6541, -10397);
    encodedStrings[2753] = decode(6540, 9237);
    encodedStrings[2754] = decode(6543, -16700);
    encodedStrings[2755] = decode(6542, 24451);
    encodedStrings[2756] = decode(6537, 30574);
    encodedStrings[2757] = decode(6536, 4131);
    encodedStrings[2758] = decode(6539, 20179);
    encodedStrings[2759] = decode(6538, -28773);
    encodedStrings[2760] = decode(6533, -6917);
    encodedStrings[2761] = decode(6532, 22028);
    encodedStrings[2762] = decode(6535, 16288);
    encodedStrings[2763] = decode(6534, -11321);
    encodedStrings[2764] = decode(6529, 29689);
    encodedStrings[2765] = decode(6528, 8982);
    encodedStrings[2766] = decode(6531, 7084);
    encodedStrings[2767] = decode(6530, 3322);
    encodedStrings[2768] = decode(6557, -15184);
    encodedStrings[2769] = decode(6556, -3056);
    encodedStrings[2770] = decode(6559, 22743);
    encodedStrings[2771] = decode(6558, -13706);
    encodedStrings[2772] = decode(6553, -3280);
    encodedStrings[2773] = decode(6552, -30917);
    encodedStrings[2774] = decode(6555, 15587);
    encodedStrings[2775] = decode(6554, 11836);
    encodedStrings[2776] = decode(6549, 1131);
    encodedStrings[2777] = decode(6548, 10326);
    encodedStrings[2778] = decode(6551, -12923);
    encodedStrings[2779] = decode(6550, 11215);
    encodedStrings[2780] = decode(6545, -14462);
    encodedStrings[2781] = decode(6544, -23886);
    encodedStrings[2782] = decode(6547, -21136);
    encodedStrings[2783] = decode(6546, 1693);
    encodedStrings[2784] = decode(6573, 28946);
    encodedStrings[2785] = decode(6572, -3991);
    encodedStrings[2786] = decode(6575, 25575);
    encodedStrings[2787] = decode(6574, -13823);
    encodedStrings[2788] = decode(6569, -11955);
    encodedStrings[2789] = decode(6568, -13804);
    encodedStrings[2790] = decode(6571, -8295);
    encodedStrings[2791] = decode(6570, 21119);
    encodedStrings[2792] = decode(6565, 2721);
    encodedStrings[2793] = decode(6564, -13169);
    encodedStrings[2794] = decode(6567, 1122);
    encodedStrings[2795] = decode(6566, 5616);
    encodedStrings[2796] = decode(6561, 2829);
    encodedStrings[2797] = decode(6560, -8982);
    encodedStrings[2798] = decode(6563, -31191);
    encodedStrings[2799] = decode(6562, 10540);
    encodedStrings[2800] = decode(6589, 26278);
    encodedStrings[2801] = decode(6588, 8194);
    encodedStrings[2802] = decode(6591, -14722);
    encodedStrings[2803] = decode(6590, -17808);
    encodedStrings[2804] = decode(6585, -24690);
    encodedStrings[2805] = decode(6584, -9685);
    encodedStrings[2806] = decode(6587, -22205);
    encodedStrings[2807] = decode(6586, 28146);
    encodedStrings[2808] = decode(6581, -3872);
    encodedStrings[2809] = decode(6580, 32333);
    encodedStrings[2810] = decode(6583, -28847);
    encodedStrings[2811] = decode(6582, 16179);
    encodedStrings[2812] = decode(6577, -11575);
    encodedStrings[2813] = decode(6576, 29222);
    encodedStrings[2814] = decode(6579, -15202);
    encodedStrings[2815] = decode(6578, -25387);
    encodedStrings[2816] = decode(6221, -18706);
    encodedStrings[2817] = decode(6220, 16865);
    encodedStrings[2818] = decode(6223, -16602);
    encodedStrings[2819] = decode(6222, 22376);
    encodedStrings[2820] = decode(6217, 22687);
    encodedStrings[2821] = decode(6216, 23289);
    encodedStrings[2822] = decode(6219, -16394);
    encodedStrings[2823] = decode(6218, -9936);
    encodedStrings[2824] = decode(6213, 28158);
    encodedStrings[2825] = decode(6212, 22725);
    encodedStrings[2826] = decode(6215, 3858);
    encodedStrings[2827] = decode(6214, 30595);
    encodedStrings[2828] = decode(6209, 835);
    encodedStrings[2829] = decode(6208, -7798);
    encodedStrings[2830] = decode(6211, -6932);
    encodedStrings[2831] = decode(6210, -12351);
    encodedStrings[2832] = decode(6237, -17459);
    encodedStrings[2833] = decode(6236, -18252);
    encodedStrings[2834] = decode(6239, -26365);
    encodedStrings[2835] = decode(6238, 23338);
    encodedStrings[2836] = decode(6233, -1995);
    encodedStrings[2837] = decode(6232, 2437);
    encodedStrings[2838] = decode(6235, -27662);
    encodedStrings[2839] = decode(6234, 4678);
    encodedStrings[2840] = decode(6229, 11175);
    encodedStrings[2841] = decode(6228, -26444);
    encodedStrings[2842] = decode(6231, -9580);
    encodedStrings[2843] = decode(6230, -16212);
    encodedStrings[2844] = decode(6225, -31050);
    encodedStrings[2845] = decode(6224, 1756);
    encodedStrings[2846] = decode(6227, 27446);
    encodedStrings[2847] = decode(6226, 2899);
    encodedStrings[2848] = decode(6253, -26262);
    encodedStrings[2849] = decode(6252, -10919);
    encodedStrings[2850] = decode(6255, 3446);
    encodedStrings[2851] = decode(6254, -27319);
    encodedStrings[2852] = decode(6249, -14957);
    encodedStrings[2853] = decode(6248, -10578);
    encodedStrings[2854] = decode(6251, 7564);
    encodedStrings[2855] = decode(6250, -8803);
    encodedStrings[2856] = decode(6245, 10225);
    encodedStrings[2857] = decode(6244, 19840);
    encodedStrings[2858] = decode(6247, 18565);
    encodedStrings[2859] = decode(6246, 31345);
    encodedStrings[2860] = decode(6241, -19765);
    encodedStrings[2861] = decode(6240, -20796);
    encodedStrings[2862] = decode(6243, -14234);
    encodedStrings[2863] = decode(6242, 14630);
    encodedStrings[2864] = decode(6269, -30989);
    encodedStrings[2865] = decode(6268, 30868);
    encodedStrings[2866] = decode(6271, 7332);
    encodedStrings[2867] = decode(6270, -8883);
    encodedStrings[2868] = decode(6265, -7697);
    encodedStrings[2869] = decode(6264, 17453);
    encodedStrings[2870] = decode(6267, -8765);
    encodedStrings[2871] = decode(6266, -12614);
    encodedStrings[2872] = decode(6261, 32119);
    encodedStrings[2873] = decode(6260, -15920);
    encodedStrings[2874] = decode(6263, 24481);
    encodedStrings[2875] = decode(6262, 11582);
    encodedStrings[2876] = decode(6257, 3903);
    encodedStrings[2877] = decode(6256, 27284);
    encodedStrings[2878] = decode(6259, 7866);
    encodedStrings[2879] = decode(6258, -2582);
    encodedStrings[2880] = decode(6157, -2436);
    encodedStrings[2881] = decode(6156, -15988);
    encodedStrings[2882] = decode(6159, 16061);
    encodedStrings[2883] = decode(6158, 12927);
    encodedStrings[2884] = decode(6153, 18942);
    encodedStrings[2885] = decode(6152, -14652);
    encodedStrings[2886] = decode(6155, -26760);
    encodedStrings[2887] = decode(6154, 5572);
    encodedStrings[2888] = decode(6149, -20958);
    encodedStrings[2889] = decode(6148, -2827);
    encodedStrings[2890] = decode(6151, -30119);
    encodedStrings[2891] = decode(6150, 18645);
    encodedStrings[2892] = decode(6145, 9037);
    encodedStrings[2893] = decode(6144, -13902);
    encodedStrings[2894] = decode(6147, -14857);
    encodedStrings[2895] = decode(6146, 5149);
    encodedStrings[2896] = decode(6173, 5178);
    encodedStrings[2897] = decode(6172, 22187);
    encodedStrings[2898] = decode(6175, 24153);
    encodedStrings[2899] = decode(6174, 18473);
    encodedStrings[2900] = decode(6169, -32327);
    encodedStrings[2901] = decode(6168, -17585);
    encodedStrings[2902] = decode(6171, -32522);
    encodedStrings[2903] = decode(6170, -13282);
    encodedStrings[2904] = decode(6165, 31379);
    encodedStrings[2905] = decode(6164, 12610);
    encodedStrings[2906] = decode(6167, 17393);
    encodedStrings[2907] = decode(6166, 19830);
    encodedStrings[2908] = decode(6161, -410);
    encodedStrings[2909] = decode(6160, -20113);
    encodedStrings[2910] = decode(6163, 21498);
    encodedStrings[2911] = decode(6162, 7764);
    encodedStrings[2912] = decode(6189, -11129);
    encodedStrings[2913] = decode(6188, 26367);
    encodedStrings[2914] = decode(6191, 25839);
    encodedStrings[2915] = decode(6190, 13563);
    encodedStrings[2916] = decode(6185, -30949);
    encodedStrings[2917] = decode(6184, 28181);
    encodedStrings[2918] = decode(6187, 22346);
    encodedStrings[2919] = decode(6186, 6217);
    encodedStrings[2920] = decode(6181, -241);
    encodedStrings[2921] = decode(6180, -8627);
    encodedStrings[2922] = decode(6183, -30276);
    encodedStrings[2923] = decode(6182, -13104);
    encodedStrings[2924] = decode(6177, 6386);
    encodedStrings[2925] = decode(6176, 20657);
    encodedStrings[2926] = decode(6179, 18906);
    encodedStrings[2927] = decode(6178, -16911);
    encodedStrings[2928] = decode(6205, 9254);
    encodedStrings[2929] = decode(6204, -16282);
    encodedStrings[2930] = decode(6207, 19991);
    encodedStrings[2931] = decode(6206, 21674);
    encodedStrings[2932] = decode(6201, -19081);
    encodedStrings[2933] = decode(6200, -18404);
    encodedStrings[2934] = decode(6203, 9002);
    encodedStrings[2935] = decode(6202, -11556);
    encodedStrings[2936] = decode(6197, 27405);
    encodedStrings[2937] = decode(6196, -30136);
    encodedStrings[2938] = decode(6199, 27086);
    encodedStrings[2939] = decode(6198, 11717);
    encodedStrings[2940] = decode(6193, 30961);
    encodedStrings[2941] = decode(6192, -1578);
    encodedStrings[2942] = decode(6195, -29510);
    encodedStrings[2943] = decode(6194, -17684);
    encodedStrings[2944] = decode(6349, -19905);
    encodedStrings[2945] = decode(6348, -25273);
    encodedStrings[2946] = decode(6351, -28519);
    encodedStrings[2947] = decode(6350, -8892);
    encodedStrings[2948] = decode(6345, -28854);
    encodedStrings[2949] = decode(6344, -28784);
    encodedStrings[2950] = decode(6347, 3021);
    encodedStrings[2951] = decode(6346, -30892);
    encodedStrings[2952] = decode(6341, 23203);
    encodedStrings[2953] = decode(6340, 7984);
    encodedStrings[2954] = decode(6343, 6320);
    encodedStrings[2955] = decode(6342, -9576);
    encodedStrings[2956] = decode(6337, 11407);
    encodedStrings[2957] = decode(6336, 26173);
    encodedStrings[2958] = decode(6339, 9149);
    encodedStrings[2959] = decode(6338, -13574);
    encodedStrings[2960] = decode(6365, 9204);
    encodedStrings[2961] = decode(6364, -24791);
    encodedStrings[2962] = decode(6367, 14986);
    encodedStrings[2963] = decode(6366, 11061);
    encodedStrings[2964] = decode(6361, -6378);
    encodedStrings[2965] = decode(6360, 31837);
    encodedStrings[2966] = decode(6363, 12987);
    encodedStrings[2967] = decode(6362, -531);
    encodedStrings[2968] = decode(6357, 14097);
    encodedStrings[2969] = decode(6356, -3927);
    encodedStrings[2970] = decode(6359, -28184);
    encodedStrings[2971] = decode(6358, 20225);
    encodedStrings[2972] = decode(6353, -18846);
    encodedStrings[2973] = decode(6352, -26208);
    encodedStrings[2974] = decode(6355, 26970);
    encodedStrings[2975] = decode(6354, 2772);
    encodedStrings[2976] = decode(6381, -8023);
    encodedStrings[2977] = decode(6380, -2743);
    encodedStrings[2978] = decode(6383, -17795);
    encodedStrings[2979] = decode(6382, 6266);
    encodedStrings[2980] = decode(6377, 15393);
    encodedStrings[2981] = decode(6376, 4893);
    encodedStrings[2982] = decode(6379, -22383);
    encodedStrings[2983] = decode(6378, -27688);
    encodedStrings[2984] = decode(6373, -19057);
    encodedStrings[2985] = decode(6372, 9963);
    encodedStrings[2986] = decode(6375, 8168);
    encodedStrings[2987] = decode(6374, -6652);
    encodedStrings[2988] = decode(6369, -15483);
    encodedStrings[2989] = decode(6368, 24443);
    encodedStrings[2990] = decode(6371, -2495);
    encodedStrings[2991] = decode(6370, 4775);
    encodedStrings[2992] = decode(6397, 8886);
    encodedStrings[2993] = decode(6396, 30950);
    encodedStrings[2994] = decode(6399, -5028);
    encodedStrings[2995] = decode(6398, -19441);
    encodedStrings[2996] = decode(6393, 14310);
    encodedStrings[2997] = decode(6392, -30637);
    encodedStrings[2998] = decode(6395, 12400);
    encodedStrings[2999] = decode(6394, 27845);
    encodedStrings[3000] = decode(6389, -31890);
    encodedStrings[3001] = decode(6388, 31196);
    encodedStrings[3002] = decode(6391, -15057);
    encodedStrings[3003] = decode(6390, -12819);
    encodedStrings[3004] = decode(6385, 29935);
    encodedStrings[3005] = decode(6384, 11243);
    encodedStrings[3006] = decode(6387, 26391);
    encodedStrings[3007] = decode(6386, -29812);
    encodedStrings[3008] = decode(6285, 14707);
    encodedStrings[3009] = decode(6284, -3205);
    encodedStrings[3010] = decode(6287, 6553);
    encodedStrings[3011] = decode(6286, -15292);
    encodedStrings[3012] = decode(6281, 8749);
    encodedStrings[3013] = decode(6280, 6349);
    encodedStrings[3014] = decode(6283, 31191);
    encodedStrings[3015] = decode(6282, 20381);
    encodedStrings[3016] = decode(6277, -18651);
    encodedStrings[3017] = decode(6276, -23923);
    encodedStrings[3018] = decode(6279, 4925);
    encodedStrings[3019] = decode(6278, -29200);
    encodedStrings[3020] = decode(6273, -23700);
    encodedStrings[3021] = decode(6272, -31625);
    encodedStrings[3022] = decode(6275, -25488);
    encodedStrings[3023] = decode(6274, 13549);
    encodedStrings[3024] = decode(6301, -26574);
    encodedStrings[3025] = decode(6300, 32720);
    encodedStrings[3026] = decode(6303, 14333);
    encodedStrings[3027] = decode(6302, -12634);
    encodedStrings[3028] = decode(6297, 5249);
    encodedStrings[3029] = decode(6296, 21798);
    encodedStrings[3030] = decode(6299, -1281);
    encodedStrings[3031] = decode(6298, -10724);
    encodedStrings[3032] = decode(6293, -17418);
    encodedStrings[3033] = decode(6292, 13806);
    encodedStrings[3034] = decode(6295, 15412);
    encodedStrings[3035] = decode(6294, -9467);
    encodedStrings[3036] = decode(6289, 15176);
    encodedStrings[3037] = decode(6288, -26577);
    encodedStrings[3038] = decode(6291, 24366);
    encodedStrings[3039] = decode(6290, -22999);
    encodedStrings[3040] = decode(6317, -909);
    encodedStrings[3041] = decode(6316, -3361);
    encodedStrings[3042] = decode(6319, 30256);
    encodedStrings[3043] = decode(6318, -29386);
    encodedStrings[3044] = decode(6313, -23361);
    encodedStrings[3045] = decode(6312, 18527);
    encodedStrings[3046] = decode(6315, -8421);
    encodedStrings[3047] = decode(6314, 1609);
    encodedStrings[3048] = decode(6309, 11955);
    encodedStrings[3049] = decode(6308, -4172);
    encodedStrings[3050] = decode(6311, 20721);
    encodedStrings[3051] = decode(6310, -6306);
    encodedStrings[3052] = decode(6305, 10301);
    encodedStrings[3053] = decode(6304, -3752);
    encodedStrings[3054] = decode(6307, -30671);
    encodedStrings[3055] = decode(6306, 31538);
    encodedStrings[3056] = decode(6333, 19184);
    encodedStrings[3057] = decode(6332, 7768);
    encodedStrings[3058] = decode(6335, -22921);
    encodedStrings[3059] = decode(6334, 17578);
    encodedStrings[3060] = decode(6329, 21788);
    encodedStrings[3061] = decode(6328, -24365);
    encodedStrings[3062] = decode(6331, -18852);
    encodedStrings[3063] = decode(6330, -4469);
    encodedStrings[3064] = decode(6325, -27799);
    encodedStrings[3065] = decode(6324, 13375);
    encodedStrings[3066] = decode(6327, -32339);
    encodedStrings[3067] = decode(6326, 24184);
    encodedStrings[3068] = decode(6321, 1726);
    encodedStrings[3069] = decode(6320, 26207);
    encodedStrings[3070] = decode(6323, -10321);
    encodedStrings[3071] = decode(6322, -31074);
    encodedStrings[3072] = decode(8013, -22760);
    encodedStrings[3073] = decode(8012, 17433);
    encodedStrings[3074] = decode(8015, -7385);
    encodedStrings[3075] = decode(8014, -7836);
    encodedStrings[3076] = decode(8009, -31172);
    encodedStrings[3077] = decode(8008, 6048);
    encodedStrings[3078] = decode(8011, 6837);
    encodedStrings[3079] = decode(8010, -27014);
    encodedStrings[3080] = decode(8005, -28202);
    encodedStrings[3081] = decode(8004, 14562);
    encodedStrings[3082] = decode(8007, -11690);
    encodedStrings[3083] = decode(8006, -3637);
    encodedStrings[3084] = decode(8001, 16470);
    encodedStrings[3085] = decode(8000, 3149);
    encodedStrings[3086] = decode(8003, -12702);
    encodedStrings[3087] = decode(8002, -2473);
    encodedStrings[3088] = decode(8029, 25452);
    encodedStrings[3089] = decode(8028, 22056);
    encodedStrings[3090] = decode(8031, -20519);
    encodedStrings[3091] = decode(8030, 18333);
    encodedStrings[3092] = decode(8025, -24265);
    encodedStrings[3093] = decode(8024, -21990);
    encodedStrings[3094] = decode(8027, -21534);
    encodedStrings[3095] = decode(8026, -30743);
    encodedStrings[3096] = decode(8021, -31932);
    encodedStrings[3097] = decode(8020, -27808);
    encodedStrings[3098] = decode(8023, 15814);
    encodedStrings[3099] = decode(8022, -13215);
    encodedStrings[3100] = decode(8017, 4243);
    encodedStrings[3101] = decode(8016, -17699);
    encodedStrings[3102] = decode(8019, 9275);
    encodedStrings[3103] = decode(8018, -31837);
    encodedStrings[3104] = decode(8045, -11527);
    encodedStrings[3105] = decode(8044, -31526);
    encodedStrings[3106] = decode(8047, 6690);
    encodedStrings[3107] = decode(8046, 24937);
    encodedStrings[3108] = decode(8041, -8746);
    encodedStrings[3109] = decode(8040, 22315);
    encodedStrings[3110] = decode(8043, 12417);
    encodedStrings[3111] = decode(8042, 3095);
    encodedStrings[3112] = decode(8037, -22500);
    encodedStrings[3113] = decode(8036, 22194);
    encodedStrings[3114] = decode(8039, -9622);
    encodedStrings[3115] = decode(8038, 5247);
    encodedStrings[3116] = decode(8033, -4617);
    encodedStrings[3117] = decode(8032, 21954);
    encodedStrings[3118] = decode(8035, -4431);
    encodedStrings[3119] = decode(8034, 4173);
    encodedStrings[3120] = decode(8061, 203);
    encodedStrings[3121] = decode(8060, 27978);
    encodedStrings[3122] = decode(8063, -26032);
    encodedStrings[3123] = decode(8062, 20935);
    encodedStrings[3124] = decode(8057, -17881);
    encodedStrings[3125] = decode(8056, -27006);
    encodedStrings[3126] = decode(8059, 17042);
    encodedStrings[3127] = decode(8058, 2303);
    encodedStrings[3128] = decode(8053, 9359);
    encodedStrings[3129] = decode(8052, 102);
    encodedStrings[3130] = decode(8055, -21520);
    encodedStrings[3131] = decode(8054, 26452);
    encodedStrings[3132] = decode(8049, -22964);
    encodedStrings[3133] = decode(8048, -14641);
    encodedStrings[3134] = decode(8051, 14684);
    encodedStrings[3135] = decode(8050, 5139);
    encodedStrings[3136] = decode(7949, -17174);
    encodedStrings[3137] = decode(7948, 18065);
    encodedStrings[3138] = decode(7951, -12417);
    encodedStrings[3139] = decode(7950, 14945);
    encodedStrings[3140] = decode(7945, 12142);
    encodedStrings[3141] = decode(7944, 12945);
    encodedStrings[3142] = decode(7947, 24893);
    encodedStrings[3143] = decode(7946, -8633);
    encodedStrings[3144] = decode(7941, 1612);
    encodedStrings[3145] = decode(7940, -9684);
    encodedStrings[3146] = decode(7943, 11015);
    encodedStrings[3147] = decode(7942, -1470);
    encodedStrings[3148] = decode(7937, 27245);
    encodedStrings[3149] = decode(7936, -31253);
    encodedStrings[3150] = decode(7939, -31136);
    encodedStrings[3151] = decode(7938, -23775);
    encodedStrings[3152] = decode(7965, -9311);
    encodedStrings[3153] = decode(7964, 22047);
    encodedStrings[3154] = decode(7967, -31661);
    encodedStrings[3155] = decode(7966, -15880);
    encodedStrings[3156] = decode(7961, -30624);
    encodedStrings[3157] = decode(7960, 10686);
    encodedStrings[3158] = decode(7963, 18883);
    encodedStrings[3159] = decode(7962, -3009);
    encodedStrings[3160] = decode(7957, -24661);
    encodedStrings[3161] = decode(7956, -14931);
    encodedStrings[3162] = decode(7959, -14446);
    encodedStrings[3163] = decode(7958, -3468);
    encodedStrings[3164] = decode(7953, -18239);
    encodedStrings[3165] = decode(7952, 8800);
    encodedStrings[3166] = decode(7955, -12481);
    encodedStrings[3167] = decode(7954, -17047);
    encodedStrings[3168] = decode(7981, -27647);
    encodedStrings[3169] = decode(7980, -7104);
    encodedStrings[3170] = decode(7983, 24503);
    encodedStrings[3171] = decode(7982, -21246);
    encodedStrings[3172] = decode(7977, 1239);
    encodedStrings[3173] = decode(7976, 18843);
    encodedStrings[3174] = decode(7979, 12876);
    encodedStrings[3175] = decode(7978, 12652);
    encodedStrings[3176] = decode(7973, 28077);
    encodedStrings[3177] = decode(7972, -4634);
    encodedStrings[3178] = decode(7975, 8931);
    encodedStrings[3179] = decode(7974, 30751);
    encodedStrings[3180] = decode(7969, 3571);
    encodedStrings[3181] = decode(7968, 14539);
    encodedStrings[3182] = decode(7971, 10285);
    encodedStrings[3183] = decode(7970, -21345);
    encodedStrings[3184] = decode(7997, -17022);
    encodedStrings[3185] = decode(7996, 17027);
    encodedStrings[3186] = decode(7999, 8865);
    encodedStrings[3187] = decode(7998, 24089);
    encodedStrings[3188] = decode(7993, -5498);
    encodedStrings[3189] = decode(7992, 29962);
    encodedStrings[3190] = decode(7995, 17842);
    encodedStrings[3191] = decode(7994, -20282);
    encodedStrings[3192] = decode(7989, -12090);
    encodedStrings[3193] = decode(7988, -15443);
    encodedStrings[3194] = decode(7991, -20781);
    encodedStrings[3195] = decode(7990, -6662);
    encodedStrings[3196] = decode(7985, 29246);
    encodedStrings[3197] = decode(7984, 29271);
    encodedStrings[3198] = decode(7987, 16680);
    encodedStrings[3199] = decode(7986, -227);
    encodedStrings[3200] = decode(8141, 16872);
    encodedStrings[3201] = decode(8140, -23374);
    encodedStrings[3202] = decode(8143, 4435);
    encodedStrings[3203] = decode(8142, -22576);
    encodedStrings[3204] = decode(8137, 14848);
    encodedStrings[3205] = decode(8136, 16895);
    encodedStrings[3206] = decode(8139, -16658);
    encodedStrings[3207] = decode(8138, -2048);
    encodedStrings[3208] = decode(8133, -221);
    encodedStrings[3209] = decode(8132, 1025);
    encodedStrings[3210] = decode(8135, 4838);
    encodedStrings[3211] = decode(8134, -14218);
    encodedStrings[3212] = decode(8129, -30227);
    encodedStrings[3213] = decode(8128, 23325);
    encodedStrings[3214] = decode(8131, -17981);
    encodedStrings[3215] = decode(8130, 22372);
    encodedStrings[3216] = decode(8157, -29120);
    encodedStrings[3217] = decode(8156, -13201);
    encodedStrings[3218] = decode(8159, -24241);
    encodedStrings[3219] = decode(8158, -6441);
    encodedStrings[3220] = decode(8153, -16711);
    encodedStrings[3221] = decode(8152, 16950);
    encodedStrings[3222] = decode(8155, 23739);
    encodedStrings[3223] = decode(8154, 17499);
    encodedStrings[3224] = decode(8149, -17982);
    encodedStrings[3225] = decode(8148, 4702);
    encodedStrings[3226] = decode(8151, 30691);
    encodedStrings[3227] = decode(8150, -29776);
    encodedStrings[3228] = decode(8145, 21012);
    encodedStrings[3229] = decode(8144, -26845);
    encodedStrings[3230] = decode(8147, -2719);
    encodedStrings[3231] = decode(8146, 28203);
    encodedStrings[3232] = decode(8173, 39);
    encodedStrings[3233] = decode(8172, 25127);
    encodedStrings[3234] = decode(8175, -16315);
    encodedStrings[3235] = decode(8174, -28028);
    encodedStrings[3236] = decode(8169, -20146);
    encodedStrings[3237] = decode(8168, -11873);
    encodedStrings[3238] = decode(8171, 28850);
    encodedStrings[3239] = decode(8170, -10971);
    encodedStrings[3240] = decode(8165, -12140);
    encodedStrings[3241] = decode(8164, -20656);
    encodedStrings[3242] = decode(8167, 19231);
    encodedStrings[3243] = decode(8166, -10464);
    encodedStrings[3244] = decode(8161, -17459);
    encodedStrings[3245] = decode(8160, -25569);
    encodedStrings[3246] = decode(8163, 14478);
    encodedStrings[3247] = decode(8162, -12120);
    encodedStrings[3248] = decode(8189, -13453);
    encodedStrings[3249] = decode(8188, -17323);
    encodedStrings[3250] = decode(8191, -3523);
    encodedStrings[3251] = decode(8190, -28349);
    encodedStrings[3252] = decode(8185, 1534);
    encodedStrings[3253] = decode(8184, -6613);
    encodedStrings[3254] = decode(8187, 14746);
    encodedStrings[3255] = decode(8186, -11235);
    encodedStrings[3256] = decode(8181, -7703);
    encodedStrings[3257] = decode(8180, 4620);
    encodedStrings[3258] = decode(8183, -7648);
    encodedStrings[3259] = decode(8182, 27056);
    encodedStrings[3260] = decode(8177, -8499);
    encodedStrings[3261] = decode(8176, 14680);
    encodedStrings[3262] = decode(8179, 20426);
    encodedStrings[3263] = decode(8178, -12103);
    encodedStrings[3264] = decode(8077, 2153);
    encodedStrings[3265] = decode(8076, 15887);
    encodedStrings[3266] = decode(8079, 25116);
    encodedStrings[3267] = decode(8078, 8827);
    encodedStrings[3268] = decode(8073, -25408);
    encodedStrings[3269] = decode(8072, 25160);
    encodedStrings[3270] = decode(8075, 11662);
    encodedStrings[3271] = decode(8074, 18073);
    encodedStrings[3272] = decode(8069, 23371);
    encodedStrings[3273] = decode(8068, -15437);
    encodedStrings[3274] = decode(8071, -17844);
    encodedStrings[3275] = decode(8070, 2157);
    encodedStrings[3276] = decode(8065, 7537);
    encodedStrings[3277] = decode(8064, -25526);
    encodedStrings[3278] = decode(8067, -20369);
    encodedStrings[3279] = decode(8066, 17923);
    encodedStrings[3280] = decode(8093, -4726);
    encodedStrings[3281] = decode(8092, -2235);
    encodedStrings[3282] = decode(8095, -12939);
    encodedStrings[3283] = decode(8094, 24332);
    encodedStrings[3284] = decode(8089, -2492);
    encodedStrings[3285] = decode(8088, -20577);
    encodedStrings[3286] = decode(8091, -5540);
    encodedStrings[3287] = decode(8090, 21155);
    encodedStrings[3288] = decode(8085, -682);
    encodedStrings[3289] = decode(8084, 21275);
    encodedStrings[3290] = decode(8087, -31857);
    encodedStrings[3291] = decode(8086, 16573);
    encodedStrings[3292] = decode(8081, -25485);
    encodedStrings[3293] = decode(8080, -22188);
    encodedStrings[3294] = decode(8083, -24927);
    encodedStrings[3295] = decode(8082, 6701);
    encodedStrings[3296] = decode(8109, 18374);
    encodedStrings[3297] = decode(8108, -1369);
    encodedStrings[3298] = decode(8111, -5154);
    encodedStrings[3299] = decode(8110, -2050);
    encodedStrings[3300] = decode(8105, -5990);
    encodedStrings[3301] = decode(8104, 27577);
    encodedStrings[3302] = decode(8107, 29611);
    encodedStrings[3303] = decode(8106, 13524);
    encodedStrings[3304] = decode(8101, -24298);
    encodedStrings[3305] = decode(8100, -28366);
    encodedStrings[3306] = decode(8103, -798);
    encodedStrings[3307] = decode(8102, 19051);
    encodedStrings[3308] = decode(8097, -9140);
    encodedStrings[3309] = decode(8096, 11893);
    encodedStrings[3310] = decode(8099, -21531);
    encodedStrings[3311] = decode(8098, 14661);
    encodedStrings[3312] = decode(8125, 26994);
    encodedStrings[3313] = decode(8124, 20765);
    encodedStrings[3314] = decode(8127, 25105);
    encodedStrings[3315] = decode(8126, -17163);
    encodedStrings[3316] = decode(8121, 8655);
    encodedStrings[3317] = decode(8120, -4152);
    encodedStrings[3318] = decode(8123, 31543);
    encodedStrings[3319] = decode(8122, 2587);
    encodedStrings[3320] = decode(8117, -5519);
    encodedStrings[3321] = decode(8116, 11993);
    encodedStrings[3322] = decode(8119, -480);
    encodedStrings[3323] = decode(8118, 16809);
    encodedStrings[3324] = decode(8113, -27956);
    encodedStrings[3325] = decode(8112, 818);
    encodedStrings[3326] = decode(8115, 31343);
    encodedStrings[3327] = decode(8114, -17682);
    encodedStrings[3328] = decode(7757, -30659);
    encodedStrings[3329] = decode(7756, -10419);
    encodedStrings[3330] = decode(7759, -24252);
    encodedStrings[3331] = decode(7758, 20116);
    encodedStrings[3332] = decode(7753, 20689);
    encodedStrings[3333] = decode(7752, 11460);
    encodedStrings[3334] = decode(7755, -32486);
    encodedStrings[3335] = decode(7754, 9921);
    encodedStrings[3336] = decode(7749, -32403);
    encodedStrings[3337] = decode(7748, 20124);
    encodedStrings[3338] = decode(7751, -20596);
    encodedStrings[3339] = decode(7750, 20248);
    encodedStrings[3340] = decode(7745, -5395);
    encodedStrings[3341] = decode(7744, -7577);
    encodedStrings[3342] = decode(7747, 32707);
    encodedStrings[3343] = decode(7746, -26052);
    encodedStrings[3344] = decode(7773, -1721);
    encodedStrings[3345] = decode(7772, -16849);
    encodedStrings[3346] = decode(7775, -27553);
    encodedStrings[3347] = decode(7774, -22933);
    encodedStrings[3348] = decode(7769, -14305);
    encodedStrings[3349] = decode(7768, 19774);
    encodedStrings[3350] = decode(7771, 27124);
    encodedStrings[3351] = decode(7770, -27734);
    encodedStrings[3352] = decode(7765, 15208);
    encodedStrings[3353] = decode(7764, -27868);
    encodedStrings[3354] = decode(7767, 21996);
    encodedStrings[3355] = decode(7766, 24012);
    encodedStrings[3356] = decode(7761, -14068);
    encodedStrings[3357] = decode(7760, -22617);
    encodedStrings[3358] = decode(7763, 1864);
    encodedStrings[3359] = decode(7762, 32157);
    encodedStrings[3360] = decode(7789, -30131);
    encodedStrings[3361] = decode(7788, -23739);
    encodedStrings[3362] = decode(7791, -11425);
    encodedStrings[3363] = decode(7790, 11406);
    encodedStrings[3364] = decode(7785, -2941);
    encodedStrings[3365] = decode(7784, 31999);
    encodedStrings[3366] = decode(7787, 4590);
    encodedStrings[3367] = decode(7786, 26911);
    encodedStrings[3368] = decode(7781, -1984);
    encodedStrings[3369] = decode(7780, -26667);
    encodedStrings[3370] = decode(7783, 13992);
    encodedStrings[3371] = decode(7782, -11694);
    encodedStrings[3372] = decode(7777, -22071);
    encodedStrings[3373] = decode(7776, 13624);
    encodedStrings[3374] = decode(7779, 18990);
    encodedStrings[3375] = decode(7778, -6777);
    encodedStrings[3376] = decode(7805, -29445);
    encodedStrings[3377] = decode(7804, -12909);
    encodedStrings[3378] = decode(7807, 4528);
    encodedStrings[3379] = decode(7806, 1878);
    encodedStrings[3380] = decode(7801, -4909);
    encodedStrings[3381] = decode(7800, 9281);
    encodedStrings[3382] = decode(7803, -2304);
    encodedStrings[3383] = decode(7802, 21068);
    encodedStrings[3384] = decode(7797, -24809);
    encodedStrings[3385] = decode(7796, -13705);
    encodedStrings[3386] = decode(7799, 3652);
    encodedStrings[3387] = decode(7798, 29321);
    encodedStrings[3388] = decode(7793, -19452);
    encodedStrings[3389] = decode(7792, -32419);
    encodedStrings[3390] = decode(7795, -20565);
    encodedStrings[3391] = decode(7794, -27220);
    encodedStrings[3392] = decode(7693, -21641);
    encodedStrings[3393] = decode(7692, -16253);
    encodedStrings[3394] = decode(7695, 7362);
    encodedStrings[3395] = decode(7694, 10635);
    encodedStrings[3396] = decode(7689, 22004);
    encodedStrings[3397] = decode(7688, -17550);
    encodedStrings[3398] = decode(7691, 6835);
    encodedStrings[3399] = decode(7690, -15193);
    encodedStrings[3400] = decode(7685, 9085);
    encodedStrings[3401] = decode(7684, -13336);
    encodedStrings[3402] = decode(7687, 17231);
    encodedStrings[3403] = decode(7686, -218);
    encodedStrings[3404] = decode(7681, -17991);
    encodedStrings[3405] = decode(7680, -26721);
    encodedStrings[3406] = decode(7683, -29715);
    encodedStrings[3407] = decode(7682, -13483);
    encodedStrings[3408] = decode(7709, 28432);
    encodedStrings[3409] = decode(7708, 12207);
    encodedStrings[3410] = decode(7711, -20432);
    encodedStrings[3411] = decode(7710, -3806);
    encodedStrings[3412] = decode(7705, -2412);
    encodedStrings[3413] = decode(7704, 22753);
    encodedStrings[3414] = decode(7707, -19236);
    encodedStrings[3415] = decode(7706, 28394);
    encodedStrings[3416] = decode(7701, 17122);
    encodedStrings[3417] = decode(7700, 12749);
    encodedStrings[3418] = decode(7703, 3823);
    encodedStrings[3419] = decode(7702, 1333);
    encodedStrings[3420] = decode(7697, 24833);
    encodedStrings[3421] = decode(7696, 27145);
    encodedStrings[3422] = decode(7699, 13981);
    encodedStrings[3423] = decode(7698, 7096);
    encodedStrings[3424] = decode(7725, 18925);
    encodedStrings[3425] = decode(7724, -27658);
    encodedStrings[3426] = decode(7727, 5211);
    encodedStrings[3427] = decode(7726, 23868);
    encodedStrings[3428] = decode(7721, -1950);
    encodedStrings[3429] = decode(7720, 24213);
    encodedStrings[3430] = decode(7723, 20474);
    encodedStrings[3431] = decode(7722, -7775);
    encodedStrings[3432] = decode(7717, -27465);
    encodedStrings[3433] = decode(7716, 20431);
    encodedStrings[3434] = decode(7719, -12455);
    encodedStrings[3435] = decode(7718, 28462);
    encodedStrings[3436] = decode(7713, -6756);
    encodedStrings[3437] = decode(7712, 4045);
    encodedStrings[3438] = decode(7715, 16280);
    encodedStrings[3439] = decode(7714, -6866);
    encodedStrings[3440] = decode(7741, 18392);
    encodedStrings[3441] = decode(7740, 7537);
    encodedStrings[3442] = decode(7743, 4644);
    encodedStrings[3443] = decode(7742, 31564);
    encodedStrings[3444] = decode(7737, 23204);
    encodedStrings[3445] = decode(7736, -1781);
    encodedStrings[3446] = decode(7739, -6964);
    encodedStrings[3447] = decode(7738, 23084);
    encodedStrings[3448] = decode(7733, 22221);
    encodedStrings[3449] = decode(7732, -899);
    encodedStrings[3450] = decode(7735, -20167);
    encodedStrings[3451] = decode(7734, 6626);
    encodedStrings[3452] = decode(7729, 1946);
    encodedStrings[3453] = decode(7728, 9525);
    encodedStrings[3454] = decode(7731, 4733);
    encodedStrings[3455] = decode(7730, -25694);
    encodedStrings[3456] = decode(7885, -27583);
    encodedStrings[3457] = decode(7884, 11403);
    encodedStrings[3458] = decode(7887, -24077);
    encodedStrings[3459] = decode(7886, -5349);
    encodedStrings[3460] = decode(7881, 18529);
    encodedStrings[3461] = decode(7880, 30171);
    encodedStrings[3462] = decode(7883, -16175);
    encodedStrings[3463] = decode(7882, -8365);
    encodedStrings[3464] = decode(7877, 7178);
    encodedStrings[3465] = decode(7876, -31512);
    encodedStrings[3466] = decode(7879, 5553);
    encodedStrings[3467] = decode(7878, 5872);
    encodedStrings[3468] = decode(7873, -31618);
    encodedStrings[3469] = decode(7872, 7822);
    encodedStrings[3470] = decode(7875, 27151);
    encodedStrings[3471] = decode(7874, -5074);
    encodedStrings[3472] = decode(7901, -1087);
    encodedStrings[3473] = decode(7900, -28559);
    encodedStrings[3474] = decode(7903, 3333);
    encodedStrings[3475] = decode(7902, -21779);
    encodedStrings[3476] = decode(7897, 331);
    encodedStrings[3477] = decode(7896, 1505);
    encodedStrings[3478] = decode(7899, 18160);
    encodedStrings[3479] = decode(7898, 17982);
    encodedStrings[3480] = decode(7893, 15169);
    encodedStrings[3481] = decode(7892, 19829);
    encodedStrings[3482] = decode(7895, 6679);
    encodedStrings[3483] = decode(7894, 4650);
    encodedStrings[3484] = decode(7889, -6473);
    encodedStrings[3485] = decode(7888, 30219);
    encodedStrings[3486] = decode(7891, 29331);
    encodedStrings[3487] = decode(7890, 16463);
    encodedStrings[3488] = decode(7917, -8828);
    encodedStrings[3489] = decode(7916, -4803);
    encodedStrings[3490] = decode(7919, -24598);
    encodedStrings[3491] = decode(7918, -7044);
    encodedStrings[3492] = decode(7913, -4701);
    encodedStrings[3493] = decode(7912, 11818);
    encodedStrings[3494] = decode(7915, 153);
    encodedStrings[3495] = decode(7914, 28112);
    encodedStrings[3496] = decode(7909, -18407);
    encodedStrings[3497] = decode(7908, -23419);
    encodedStrings[3498] = decode(7911, 7252);
    encodedStrings[3499] = decode(7910, 22630);
    encodedStrings[3500] = decode(7905, 4295);
    encodedStrings[3501] = decode(7904, -31659);
    encodedStrings[3502] = decode(7907, -10158);
    encodedStrings[3503] = decode(7906, -4272);
    encodedStrings[3504] = decode(7933, -31625);
    encodedStrings[3505] = decode(7932, -9629);
    encodedStrings[3506] = decode(7935, 2678);
    encodedStrings[3507] = decode(7934, -4626);
    encodedStrings[3508] = decode(7929, -11445);
    encodedStrings[3509] = decode(7928, -17807);
    encodedStrings[3510] = decode(7931, -22514);
    encodedStrings[3511] = decode(7930, -7459);
    encodedStrings[3512] = decode(7925, 27782);
    encodedStrings[3513] = decode(7924, -15144);
    encodedStrings[3514] = decode(7927, -11593);
    encodedStrings[3515] = decode(7926, -925);
    encodedStrings[3516] = decode(7921, 21725);
    encodedStrings[3517] = decode(7920, 15919);
    encodedStrings[3518] = decode(7923, 15257);
    encodedStrings[3519] = decode(7922, -16873);
    encodedStrings[3520] = decode(7821, 11958);
    encodedStrings[3521] = decode(7820, 30024);
    encodedStrings[3522] = decode(7823, 2974);
    encodedStrings[3523] = decode(7822, -30215);
    encodedStrings[3524] = decode(7817, 15333);
    encodedStrings[3525] = decode(7816, 28793);
    encodedStrings[3526] = decode(7819, -25520);
    encodedStrings[3527] = decode(7818, 10300);
    encodedStrings[3528] = decode(7813, -24519);
    encodedStrings[3529] = decode(7812, 4550);
    encodedStrings[3530] = decode(7815, 9235);
    encodedStrings[3531] = decode(7814, 22960);
    encodedStrings[3532] = decode(7809, 12054);
    encodedStrings[3533] = decode(7808, -21551);
    encodedStrings[3534] = decode(7811, 25548);
    encodedStrings[3535] = decode(7810, 4404);
    encodedStrings[3536] = decode(7837, 22681);
    encodedStrings[3537] = decode(7836, 16262);
    encodedStrings[3538] = decode(7839, -28540);
    encodedStrings[3539] = decode(7838, 1431);
    encodedStrings[3540] = decode(7833, -4591);
    encodedStrings[3541] = decode(7832, 17136);
    encodedStrings[3542] = decode(7835, -12092);
    encodedStrings[3543] = decode(7834, 31682);
    encodedStrings[3544] = decode(7829, -11087);
    encodedStrings[3545] = decode(7828, 18161);
    encodedStrings[3546] = decode(7831, -16547);
    encodedStrings[3547] = decode(7830, 10280);
    encodedStrings[3548] = decode(7825, -23478);
    encodedStrings[3549] = decode(7824, 31613);
    encodedStrings[3550] = decode(7827, -13837);
    encodedStrings[3551] = decode(7826, 24670);
    encodedStrings[3552] = decode(7853, -1468);
    encodedStrings[3553] = decode(7852, 10788);
    encodedStrings[3554] = decode(7855, -32011);
    encodedStrings[3555] = decode(7854, 10882);
    encodedStrings[3556] = decode(7849, -14095);
    encodedStrings[3557] = decode(7848, -17238);
    encodedStrings[3558] = decode(7851, 3913);
    encodedStrings[3559] = decode(7850, 2549);
    encodedStrings[3560] = decode(7845, -31561);
    encodedStrings[3561] = decode(7844, 11297);
    encodedStrings[3562] = decode(7847, -2996);
    encodedStrings[3563] = decode(7846, -18625);
    encodedStrings[3564] = decode(7841, -26679);
    encodedStrings[3565] = decode(7840, 25077);
    encodedStrings[3566] = decode(7843, -22009);
    encodedStrings[3567] = decode(7842, 2483);
    encodedStrings[3568] = decode(7869, 24857);
    encodedStrings[3569] = decode(7868, 22507);
    encodedStrings[3570] = decode(7871, -5154);
    encodedStrings[3571] = decode(7870, -6624);
    encodedStrings[3572] = decode(7865, -15672);
    encodedStrings[3573] = decode(7864, -12984);
    encodedStrings[3574] = decode(7867, -24330);
    encodedStrings[3575] = decode(7866, 3069);
    encodedStrings[3576] = decode(7861, -27136);
    encodedStrings[3577] = decode(7860, -18165);
    encodedStrings[3578] = decode(7863, 18267);
    encodedStrings[3579] = decode(7862, -7936);
    encodedStrings[3580] = decode(7857, -6948);
    encodedStrings[3581] = decode(7856, 4756);
    encodedStrings[3582] = decode(7859, -18935);
    encodedStrings[3583] = decode(7858, -31319);
    encodedStrings[3584] = decode(7501, -2107);
    encodedStrings[3585] = decode(7500, -9609);
    encodedStrings[3586] = decode(7503, 29134);
    encodedStrings[3587] = decode(7502, 31966);
    encodedStrings[3588] = decode(7497, 21758);
    encodedStrings[3589] = decode(7496, 20140);
    encodedStrings[3590] = decode(7499, -24894);
    encodedStrings[3591] = decode(7498, 5);
    encodedStrings[3592] = decode(7493, -28161);
    encodedStrings[3593] = decode(7492, -30176);
    encodedStrings[3594] = decode(7495, -26349);
    encodedStrings[3595] = decode(7494, -29876);
    encodedStrings[3596] = decode(7489, 20471);
    encodedStrings[3597] = decode(7488, -13535);
    encodedStrings[3598] = decode(7491, -28880);
    encodedStrings[3599] = decode(7490, -31164);
    encodedStrings[3600] = decode(7517, -2438);
    encodedStrings[3601] = decode(7516, 1351);
    encodedStrings[3602] = decode(7519, -25861);
    encodedStrings[3603] = decode(7518, -13456);
    encodedStrings[3604] = decode(7513, 10842);
    encodedStrings[3605] = decode(7512, 24419);
    encodedStrings[3606] = decode(7515, 31606);
    encodedStrings[3607] = decode(7514, 4637);
    encodedStrings[3608] = decode(7509, -5042);
    encodedStrings[3609] = decode(7508, 1665);
    encodedStrings[3610] = decode(7511, 15351);
    encodedStrings[3611] = decode(7510, 28492);
    encodedStrings[3612] = decode(7505, 22485);
    encodedStrings[3613] = decode(7504, -8036);
    encodedStrings[3614] = decode(7507, 10255);
    encodedStrings[3615] = decode(7506, -3983);
    encodedStrings[3616] = decode(7533, 2477);
    encodedStrings[3617] = decode(7532, -27308);
    encodedStrings[3618] = decode(7535, -26485);
    encodedStrings[3619] = decode(7534, -32318);
    encodedStrings[3620] = decode(7529, -10189);
    encodedStrings[3621] = decode(7528, -7626);
    encodedStrings[3622] = decode(7531, -29200);
    encodedStrings[3623] = decode(7530, 23377);
    encodedStrings[3624] = decode(7525, -27193);
    encodedStrings[3625] = decode(7524, 19555);
    encodedStrings[3626] = decode(7527, 20086);
    encodedStrings[3627] = decode(7526, 10226);
    encodedStrings[3628] = decode(7521, 27875);
    encodedStrings[3629] = decode(7520, 14899);
    encodedStrings[3630] = decode(7523, 9228);
    encodedStrings[3631] = decode(7522, -23413);
    encodedStrings[3632] = decode(7549, -5836);
    encodedStrings[3633] = decode(7548, 12167);
    encodedStrings[3634] = decode(7551, -9150);
    encodedStrings[3635] = decode(7550, -8080);
    encodedStrings[3636] = decode(7545, -24919);
    encodedStrings[3637] = decode(7544, -3892);
    encodedStrings[3638] = decode(7547, 5392);
    encodedStrings[3639] = decode(7546, 16420);
    encodedStrings[3640] = decode(7541, -27367);
    encodedStrings[3641] = decode(7540, -4411);
    encodedStrings[3642] = decode(7543, -9664);
    encodedStrings[3643] = decode(7542, -5889);
    encodedStrings[3644] = decode(7537, -20429);
    encodedStrings[3645] = decode(7536, -14569);
    encodedStrings[3646] = decode(7539, -19596);
    encodedStrings[3647] = decode(7538, 18741);
    encodedStrings[3648] = decode(7437, -4912);
    encodedStrings[3649] = decode(7436, -10566);
    encodedStrings[3650] = decode(7439, -29997);
    encodedStrings[3651] = decode(7438, 13476);
    encodedStrings[3652] = decode(7433, -4727);
    encodedStrings[3653] = decode(7432, -28248);
    encodedStrings[3654] = decode(7435, -25298);
    encodedStrings[3655] = decode(7434, 27404);
    encodedStrings[3656] = decode(7429, -20509);
    encodedStrings[3657] = decode(7428, -22589);
    encodedStrings[3658] = decode(7431, 12960);
    encodedStrings[3659] = decode(7430, 13771);
    encodedStrings[3660] = decode(7425, 24574);
    encodedStrings[3661] = decode(7424, 22259);
    encodedStrings[3662] = decode(7427, 1629);
    encodedStrings[3663] = decode(7426, -18393);
    encodedStrings[3664] = decode(7453, -15534);
    encodedStrings[3665] = decode(7452, -14155);
    encodedStrings[3666] = decode(7455, -4116);
    encodedStrings[3667] = decode(7454, -27110);
    encodedStrings[3668] = decode(7449, 20117);
    encodedStrings[3669] = decode(7448, -23967);
    encodedStrings[3670] = decode(7451, 2935);
    encodedStrings[3671] = decode(7450, 30430);
    encodedStrings[3672] = decode(7445, 25758);
    encodedStrings[3673] = decode(7444, 27597);
    encodedStrings[3674] = decode(7447, -20512);
    encodedStrings[3675] = decode(7446, 18602);
    encodedStrings[3676] = decode(7441, -29322);
    encodedStrings[3677] = decode(7440, -17242);
    encodedStrings[3678] = decode(7443, -23895);
    encodedStrings[3679] = decode(7442, 18481);
    encodedStrings[3680] = decode(7469, 18766);
    encodedStrings[3681] = decode(7468, -30473);
    encodedStrings[3682] = decode(7471, 16691);
    encodedStrings[3683] = decode(7470, 10636);
    encodedStrings[3684] = decode(7465, 31204);
    encodedStrings[3685] = decode(7464, 14189);
    encodedStrings[3686] = decode(7467, -17274);
    encodedStrings[3687] = decode(7466, 15939);
    encodedStrings[3688] = decode(7461, -31352);
    encodedStrings[3689] = decode(7460, -18245);
    encodedStrings[3690] = decode(7463, -21859);
    encodedStrings[3691] = decode(7462, -32742);
    encodedStrings[3692] = decode(7457, -2917);
    encodedStrings[3693] = decode(7456, 9297);
    encodedStrings[3694] = decode(7459, -20438);
    encodedStrings[3695] = decode(7458, -2706);
    encodedStrings[3696] = decode(7485, 7952);
    encodedStrings[3697] = decode(7484, 29823);
    encodedStrings[3698] = decode(7487, -25538);
    encodedStrings[3699] = decode(7486, -6824);
    encodedStrings[3700] = decode(7481, 22053);
    encodedStrings[3701] = decode(7480, 7719);
    encodedStrings[3702] = decode(7483, -29658);
    encodedStrings[3703] = decode(7482, 21416);
    encodedStrings[3704] = decode(7477, 20105);
    encodedStrings[3705] = decode(7476, -23251);
    encodedStrings[3706] = decode(7479, 18088);
    encodedStrings[3707] = decode(7478, -10286);
    encodedStrings[3708] = decode(7473, -1981);
    encodedStrings[3709] = decode(7472, 31103);
    encodedStrings[3710] = decode(7475, -27830);
    encodedStrings[3711] = decode(7474, 29871);
    encodedStrings[3712] = decode(7629, 23564);
    encodedStrings[3713] = decode(7628, -9509);
    encodedStrings[3714] = decode(7631, 5967);
    encodedStrings[3715] = decode(7630, -30397);
    encodedStrings[3716] = decode(7625, 19496);
    encodedStrings[3717] = decode(7624, 13234);
    encodedStrings[3718] = decode(7627, -15326);
    encodedStrings[3719] = decode(7626, -29554);
    encodedStrings[3720] = decode(7621, 21099);
    encodedStrings[3721] = decode(7620, -12966);
    encodedStrings[3722] = decode(7623, 23733);
    encodedStrings[3723] = decode(7622, 15496);
    encodedStrings[3724] = decode(7617, -31012);
    encodedStrings[3725] = decode(7616, -21169);
    encodedStrings[3726] = decode(7619, 23481);
    encodedStrings[3727] = decode(7618, 5657);
    encodedStrings[3728] = decode(7645, -15527);
    encodedStrings[3729] = decode(7644, 28918);
    encodedStrings[3730] = decode(7647, -23404);
    encodedStrings[3731] = decode(7646, -7857);
    encodedStrings[3732] = decode(7641, -32704);
    encodedStrings[3733] = decode(7640, 21393);
    encodedStrings[3734] = decode(7643, 27835);
    encodedStrings[3735] = decode(7642, -3179);
    encodedStrings[3736] = decode(7637, -11037);
    encodedStrings[3737] = decode(7636, 4434);
    encodedStrings[3738] = decode(7639, -2483);
    encodedStrings[3739] = decode(7638, 22529);
    encodedStrings[3740] = decode(7633, 28595);
    encodedStrings[3741] = decode(7632, 4021);
    encodedStrings[3742] = decode(7635, 30620);
    encodedStrings[3743] = decode(7634, 9094);
    encodedStrings[3744] = decode(7661, -21180);
    encodedStrings[3745] = decode(7660, -15971);
    encodedStrings[3746] = decode(7663, -15887);
    encodedStrings[3747] = decode(7662, 5752);
    encodedStrings[3748] = decode(7657, -18872);
    encodedStrings[3749] = decode(7656, 27763);
    encodedStrings[3750] = decode(7659, 28435);
    encodedStrings[3751] = decode(7658, -12805);
    encodedStrings[3752] = decode(7653, 15155);
    encodedStrings[3753] = decode(7652, -16077);
    encodedStrings[3754] = decode(7655, 12252);
    encodedStrings[3755] = decode(7654, 3988);
    encodedStrings[3756] = decode(7649, 8578);
    encodedStrings[3757] = decode(7648, 1598);
    encodedStrings[3758] = decode(7651, -14262);
    encodedStrings[3759] = decode(7650, 24927);
    encodedStrings[3760] = decode(7677, -10166);
    encodedStrings[3761] = decode(7676, 11787);
    encodedStrings[3762] = decode(7679, 22687);
    encodedStrings[3763] = decode(7678, 27833);
    encodedStrings[3764] = decode(7673, 27853);
    encodedStrings[3765] = decode(7672, 30709);
    encodedStrings[3766] = decode(7675, -9736);
    encodedStrings[3767] = decode(7674, 4812);
    encodedStrings[3768] = decode(7669, -25519);
    encodedStrings[3769] = decode(7668, -17687);
    encodedStrings[3770] = decode(7671, 24253);
    encodedStrings[3771] = decode(7670, -8822);
    encodedStrings[3772] = decode(7665, -8849);
    encodedStrings[3773] = decode(7664, -23625);
    encodedStrings[3774] = decode(7667, -16313);
    encodedStrings[3775] = decode(7666, 31933);
    encodedStrings[3776] = decode(7565, 16519);
    encodedStrings[3777] = decode(7564, -4575);
    encodedStrings[3778] = decode(7567, 21828);
    encodedStrings[3779] = decode(7566, 1489);
    encodedStrings[3780] = decode(7561, -7657);
    encodedStrings[3781] = decode(7560, 16730);
    encodedStrings[3782] = decode(7563, 2244);
    encodedStrings[3783] = decode(7562, -357);
    encodedStrings[3784] = decode(7557, -5077);
    encodedStrings[3785] = decode(7556, 21077);
    encodedStrings[3786] = decode(7559, -19597);
    encodedStrings[3787] = decode(7558, -7213);
    encodedStrings[3788] = decode(7553, 16223);
    encodedStrings[3789] = decode(7552, -7784);
    encodedStrings[3790] = decode(7555, -9014);
    encodedStrings[3791] = decode(7554, 29386);
    encodedStrings[3792] = decode(7581, 5814);
    encodedStrings[3793] = decode(7580, 23920);
    encodedStrings[3794] = decode(7583, -11192);
    encodedStrings[3795] = decode(7582, -24063);
    encodedStrings[3796] = decode(7577, 31628);
    encodedStrings[3797] = decode(7576, -11301);
    encodedStrings[3798] = decode(7579, -6777);
    encodedStrings[3799] = decode(7578, 28220);
    encodedStrings[3800] = decode(7573, -14091);
    encodedStrings[3801] = decode(7572, 24858);
    encodedStrings[3802] = decode(7575, -17562);
    encodedStrings[3803] = decode(7574, 13809);
    encodedStrings[3804] = decode(7569, 14998);
    encodedStrings[3805] = decode(7568, -10122);
    encodedStrings[3806] = decode(7571, -30989);
    encodedStrings[3807] = decode(7570, -13220);
    encodedStrings[3808] = decode(7597, 20041);
    encodedStrings[3809] = decode(7596, 25331);
    encodedStrings[3810] = decode(7599, -18858);
    encodedStrings[3811] = decode(7598, -27736);
    encodedStrings[3812] = decode(7593, 6643);
    encodedStrings[3813] = decode(7592, -24608);
    encodedStrings[3814] = decode(7595, 17805);
    encodedStrings[3815] = decode(7594, -15501);
    encodedStrings[3816] = decode(7589, 5064);
    encodedStrings[3817] = decode(7588, -19081);
    encodedStrings[3818] = decode(7591, -11930);
    encodedStrings[3819] = decode(7590, -21981);
    encodedStrings[3820] = decode(7585, 31949);
    encodedStrings[3821] = decode(7584, 2216);
    encodedStrings[3822] = decode(7587, -29519);
    encodedStrings[3823] = decode(7586, -8998);
    encodedStrings[3824] = decode(7613, 10977);
    encodedStrings[3825] = decode(7612, -16563);
    encodedStrings[3826] = decode(7615, 30407);
    encodedStrings[3827] = decode(7614, 4657);
    encodedStrings[3828] = decode(7609, 22420);
    encodedStrings[3829] = decode(7608, 171);
    encodedStrings[3830] = decode(7611, 13299);
    encodedStrings[3831] = decode(7610, 15194);
    encodedStrings[3832] = decode(7605, 14923);
    encodedStrings[3833] = decode(7604, -19495);
    encodedStrings[3834] = decode(7607, 9294);
    encodedStrings[3835] = decode(7606, 22059);
    encodedStrings[3836] = decode(7601, -18672);
    encodedStrings[3837] = decode(7600, -12635);
    encodedStrings[3838] = decode(7603, -18283);
    encodedStrings[3839] = decode(7602, 22035);
    encodedStrings[3840] = decode(7245, 19339);
    encodedStrings[3841] = decode(7244, 8602);
    encodedStrings[3842] = decode(7247, 31514);
    encodedStrings[3843] = decode(7246, -25441);
    encodedStrings[3844] = decode(7241, -25899);
    encodedStrings[3845] = decode(7240, -24827);
    encodedStrings[3846] = decode(7243, -5379);
    encodedStrings[3847] = decode(7242, 17181);
    encodedStrings[3848] = decode(7237, 5428);
    encodedStrings[3849] = decode(7236, 5026);
    encodedStrings[3850] = decode(7239, -17421);
    encodedStrings[3851] = decode(7238, 25814);
    encodedStrings[3852] = decode(7233, 14969);
    encodedStrings[3853] = decode(7232, 25625);
    encodedStrings[3854] = decode(7235, -25308);
    encodedStrings[3855] = decode(7234, 17964);
    encodedStrings[3856] = decode(7261, -18606);
    encodedStrings[3857] = decode(7260, 5492);
    encodedStrings[3858] = decode(7263, 6440);
    encodedStrings[3859] = decode(7262, -2151);
    encodedStrings[3860] = decode(7257, 3099);
    encodedStrings[3861] = decode(7256, 27134);
    encodedStrings[3862] = decode(7259, 29876);
    encodedStrings[3863] = decode(7258, 19326);
    encodedStrings[3864] = decode(7253, 5496);
    encodedStrings[3865] = decode(7252, 24692);
    encodedStrings[3866] = decode(7255, -13546);
    encodedStrings[3867] = decode(7254, 15026);
    encodedStrings[3868] = decode(7249, -9623);
    encodedStrings[3869] = decode(7248, 17079);
    encodedStrings[3870] = decode(7251, 243);
    encodedStrings[3871] = decode(7250, 12314);
    encodedStrings[3872] = decode(7277, 21476);
    encodedStrings[3873] = decode(7276, 4706);
    encodedStrings[3874] = decode(7279, 3917);
    encodedStrings[3875] = decode(7278, -22736);
    encodedStrings[3876] = decode(7273, -26739);
    encodedStrings[3877] = decode(7272, -14883);
    encodedStrings[3878] = decode(7275, -3884);
    encodedStrings[3879] = decode(7274, 10468);
    encodedStrings[3880] = decode(7269, 24029);
    encodedStrings[3881] = decode(7268, -3596);
    encodedStrings[3882] = decode(7271, 6420);
    encodedStrings[3883] = decode(7270, -16571);
    encodedStrings[3884] = decode(7265, -12783);
    encodedStrings[3885] = decode(7264, 1390);
    encodedStrings[3886] = decode(7267, 24698);
    encodedStrings[3887] = decode(7266, -7220);
    encodedStrings[3888] = decode(7293, 6738);
    encodedStrings[3889] = decode(7292, -20202);
    encodedStrings[3890] = decode(7295, -29776);
    encodedStrings[3891] = decode(7294, 15670);
    encodedStrings[3892] = decode(7289, -23323);
    encodedStrings[3893] = decode(7288, 23583);
    encodedStrings[3894] = decode(7291, -25999);
    encodedStrings[3895] = decode(7290, 7756);
    encodedStrings[3896] = decode(7285, 11755);
    encodedStrings[3897] = decode(7284, -838);
    encodedStrings[3898] = decode(7287, 3160);
    encodedStrings[3899] = decode(7286, -22190);
    encodedStrings[3900] = decode(7281, -11334);
    encodedStrings[3901] = decode(7280, 6103);
    encodedStrings[3902] = decode(7283, 18544);
    encodedStrings[3903] = decode(7282, 7184);
    encodedStrings[3904] = decode(7181, -3225);
    encodedStrings[3905] = decode(7180, 32354);
    encodedStrings[3906] = decode(7183, 17514);
    encodedStrings[3907] = decode(7182, -13775);
    encodedStrings[3908] = decode(7177, -3161);
    encodedStrings[3909] = decode(7176, 16463);
    encodedStrings[3910] = decode(7179, -1674);
    encodedStrings[3911] = decode(7178, -8093);
    encodedStrings[3912] = decode(7173, 19409);
    encodedStrings[3913] = decode(7172, -17183);
    encodedStrings[3914] = decode(7175, -27189);
    encodedStrings[3915] = decode(7174, 21166);
    encodedStrings[3916] = decode(7169, 10164);
    encodedStrings[3917] = decode(7168, 3431);
    encodedStrings[3918] = decode(7171, 16994);
    encodedStrings[3919] = decode(7170, 18116);
    encodedStrings[3920] = decode(7197, 28701);
    encodedStrings[3921] = decode(7196, 12675);
    encodedStrings[3922] = decode(7199, -20786);
    encodedStrings[3923] = decode(7198, -32147);
    encodedStrings[3924] = decode(7193, 23352);
    encodedStrings[3925] = decode(7192, 13802);
    encodedStrings[3926] = decode(7195, 10150);
    encodedStrings[3927] = decode(7194, 30411);
    encodedStrings[3928] = decode(7189, 16025);
    encodedStrings[3929] = decode(7188, 15109);
    encodedStrings[3930] = decode(7191, -21827);
    encodedStrings[3931] = decode(7190, -7176);
    encodedStrings[3932] = decode(7185, 27912);
    encodedStrings[3933] = decode(7184, 19711);
    encodedStrings[3934] = decode(7187, 17515);
    encodedStrings[3935] = decode(7186, -30024);
    encodedStrings[3936] = decode(7213, 32761);
    encodedStrings[3937] = decode(7212, -24102);
    encodedStrings[3938] = decode(7215, 8171);
    encodedStrings[3939] = decode(7214, 19390);
    encodedStrings[3940] = decode(7209, 5343);
    encodedStrings[3941] = decode(7208, 13222);
    encodedStrings[3942] = decode(7211, -3271);
    encodedStrings[3943] = decode(7210, -18592);
    encodedStrings[3944] = decode(7205, 22574);
    encodedStrings[3945] = decode(7204, 718);
    encodedStrings[3946] = decode(7207, 26565);
    encodedStrings[3947] = decode(7206, 27176);
    encodedStrings[3948] = decode(7201, 25983);
    encodedStrings[3949] = decode(7200, -12091);
    encodedStrings[3950] = decode(7203, -3680);
    encodedStrings[3951] = decode(7202, 24458);
    encodedStrings[3952] = decode(7229, -154);
    encodedStrings[3953] = decode(7228, 1447);
    encodedStrings[3954] = decode(7231, 12174);
    encodedStrings[3955] = decode(7230, 11035);
    encodedStrings[3956] = decode(7225, -18921);
    encodedStrings[3957] = decode(7224, 20538);
    encodedStrings[3958] = decode(7227, -26929);
    encodedStrings[3959] = decode(7226, -2543);
    encodedStrings[3960] = decode(7221, -25547);
    encodedStrings[3961] = decode(7220, -32302);
    encodedStrings[3962] = decode(7223, -17041);
    encodedStrings[3963] = decode(7222, 20311);
    encodedStrings[3964] = decode(7217, 13226);
    encodedStrings[3965] = decode(7216, -32322);
    encodedStrings[3966] = decode(7219, 2651);
    encodedStrings[3967] = decode(7218, 17128);
    encodedStrings[3968] = decode(7373, -15760);
    encodedStrings[3969] = decode(7372, -28503);
    encodedStrings[3970] = decode(7375, 12184);
    encodedStrings[3971] = decode(7374, -29719);
    encodedStrings[3972] = decode(7369, 15463);
    encodedStrings[3973] = decode(7368, 3263);
    encodedStrings[3974] = decode(7371, 23324);
    encodedStrings[3975] = decode(7370, 29156);
    encodedStrings[3976] = decode(7365, 7290);
    encodedStrings[3977] = decode(7364, -4703);
    encodedStrings[3978] = decode(7367, -10001);
    encodedStrings[3979] = decode(7366, 12246);
    encodedStrings[3980] = decode(7361, 25928);
    encodedStrings[3981] = decode(7360, -291);
    encodedStrings[3982] = decode(7363, 3712);
    encodedStrings[3983] = decode(7362, -12608);
    encodedStrings[3984] = decode(7389, -11830);
    encodedStrings[3985] = decode(7388, 4988);
    encodedStrings[3986] = decode(7391, 9765);
    encodedStrings[3987] = decode(7390, 29977);
    encodedStrings[3988] = decode(7385, -26046);
    encodedStrings[3989] = decode(7384, -17860);
    encodedStrings[3990] = decode(7387, 18272);
    encodedStrings[3991] = decode(7386, -32486);
    encodedStrings[3992] = decode(7381, -19);
    encodedStrings[3993] = decode(7380, -5337);
    encodedStrings[3994] = decode(7383, 24545);
    encodedStrings[3995] = decode(7382, 7821);
    encodedStrings[3996] = decode(7377, 28041);
    encodedStrings[3997] = decode(7376, -9006);
    encodedStrings[3998] = decode(7379, 17147);
    encodedStrings[3999] = decode(7378, -6724);
    encodedStrings[4000] = decode(7405, 23431);
    encodedStrings[4001] = decode(7404, 1777);
    encodedStrings[4002] = decode(7407, -30806);
    encodedStrings[4003] = decode(7406, 23252);
    encodedStrings[4004] = decode(7401, 11088);
    encodedStrings[4005] = decode(7400, 11171);
    encodedStrings[4006] = decode(7403, 13318);
    encodedStrings[4007] = decode(7402, 20025);
    encodedStrings[4008] = decode(7397, 12130);
    encodedStrings[4009] = decode(7396, 14533);
    encodedStrings[4010] = decode(7399, -18852);
    encodedStrings[4011] = decode(7398, -24846);
    encodedStrings[4012] = decode(7393, 7661);
    encodedStrings[4013] = decode(7392, -21073);
    encodedStrings[4014] = decode(7395, 20864);
    encodedStrings[4015] = decode(7394, 26585);
    encodedStrings[4016] = decode(7421, -15113);
    encodedStrings[4017] = decode(7420, 22754);
    encodedStrings[4018] = decode(7423, 10402);
    encodedStrings[4019] = decode(7422, 15944);
    encodedStrings[4020] = decode(7417, 3885);
    encodedStrings[4021] = decode(7416, -8069);
    encodedStrings[4022] = decode(7419, -16926);
    encodedStrings[4023] = decode(7418, -27499);
    encodedStrings[4024] = decode(7413, -13303);
    encodedStrings[4025] = decode(7412, -17548);
    encodedStrings[4026] = decode(7415, -18236);
    encodedStrings[4027] = decode(7414, 31698);
    encodedStrings[4028] = decode(7409, -4512);
    encodedStrings[4029] = decode(7408, 27161);
    encodedStrings[4030] = decode(7411, 2115);
    encodedStrings[4031] = decode(7410, 2143);
    encodedStrings[4032] = decode(7309, 15100);
    encodedStrings[4033] = decode(7308, 20660);
    encodedStrings[4034] = decode(7311, -14592);
    encodedStrings[4035] = decode(7310, 17106);
    encodedStrings[4036] = decode(7305, -27222);
    encodedStrings[4037] = decode(7304, 20416);
    encodedStrings[4038] = decode(7307, 7465);
    encodedStrings[4039] = decode(7306, 4827);
    encodedStrings[4040] = decode(7301, 32218);
    encodedStrings[4041] = decode(7300, -32399);
    encodedStrings[4042] = decode(7303, -27665);
    encodedStrings[4043] = decode(7302, 28350);
    encodedStrings[4044] = decode(7297, 26897);
    encodedStrings[4045] = decode(7296, -9060);
    encodedStrings[4046] = decode(7299, -17134);
    encodedStrings[4047] = decode(7298, 16748);
    encodedStrings[4048] = decode(7325, 18307);
    encodedStrings[4049] = decode(7324, -29551);
    encodedStrings[4050] = decode(7327, -7622);
    encodedStrings[4051] = decode(7326, -10570);
    encodedStrings[4052] = decode(7321, -28273);
    encodedStrings[4053] = decode(7320, -16269);
    encodedStrings[4054] = decode(7323, -20029);
    encodedStrings[4055] = decode(7322, -31596);
    encodedStrings[4056] = decode(7317, 20608);
    encodedStrings[4057] = decode(7316, 26168);
    encodedStrings[4058] = decode(7319, -26217);
    encodedStrings[4059] = decode(7318, -24525);
    encodedStrings[4060] = decode(7313, -1249);
    encodedStrings[4061] = decode(7312, -24644);
    encodedStrings[4062] = decode(7315, -18891);
    encodedStrings[4063] = decode(7314, 30731);
    encodedStrings[4064] = decode(7341, -16067);
    encodedStrings[4065] = decode(7340, -19960);
    encodedStrings[4066] = decode(7343, -27725);
    encodedStrings[4067] = decode(7342, -8299);
    encodedStrings[4068] = decode(7337, -15903);
    encodedStrings[4069] = decode(7336, 30133);
    encodedStrings[4070] = decode(7339, 8728);
    encodedStrings[4071] = decode(7338, -16341);
    encodedStrings[4072] = decode(7333, 2756);
    encodedStrings[4073] = decode(7332, 11926);
    encodedStrings[4074] = decode(7335, 32113);
    encodedStrings[4075] = decode(7334, 9136);
    encodedStrings[4076] = decode(7329, -9743);
    encodedStrings[4077] = decode(7328, 28538);
    encodedStrings[4078] = decode(7331, -1667);
    encodedStrings[4079] = decode(7330, -25288);
    encodedStrings[4080] = decode(7357, -15241);
    encodedStrings[4081] = decode(7356, -13835);
    encodedStrings[4082] = decode(7359, -1075);
    encodedStrings[4083] = decode(7358, 24416);
    encodedStrings[4084] = decode(7353, -16568);
    encodedStrings[4085] = decode(7352, 14147);
    encodedStrings[4086] = decode(7355, -28773);
    encodedStrings[4087] = decode(7354, -5011);
    encodedStrings[4088] = decode(7349, -18108);
    encodedStrings[4089] = decode(7348, -12384);
    encodedStrings[4090] = decode(7351, -16962);
    encodedStrings[4091] = decode(7350, 26271);
    encodedStrings[4092] = decode(7345, -25672);
    encodedStrings[4093] = decode(7344, -16586);
    encodedStrings[4094] = decode(7347, -26220);
    encodedStrings[4095] = decode(7346, 14245);
    // The first argument falls below 1000 from this slot on, but the slot index still rises by one
    // per line. The table stays dense across the jump.
    encodedStrings[4096] = decode(845, 30397);
    encodedStrings[4097] = decode(844, 17324);
    encodedStrings[4098] = decode(847, -25509);
    encodedStrings[4099] = decode(846, 21605);
    encodedStrings[4100] = decode(841, -9525);
    encodedStrings[4101] = decode(840, 31446);
    encodedStrings[4102] = decode(843, -10963);
    encodedStrings[4103] = decode(842, -1349);
    encodedStrings[4104] = decode(837, -27288);
    encodedStrings[4105] = decode(836, -29959);
    encodedStrings[4106] = decode(839, 25194);
    encodedStrings[4107] = decode(838, 5254);
    encodedStrings[4108] = decode(833, 9934);
    encodedStrings[4109] = decode(832, 9638);
    encodedStrings[4110] = decode(835, -22085);
    encodedStrings[4111] = decode(834, 18117);
    encodedStrings[4112] = decode(861, -19090);
    encodedStrings[4113] = decode(860, 8456);
    encodedStrings[4114] = decode(863, 5009);
    encodedStrings[4115] = decode(862, -4212);
    encodedStrings[4116] = decode(857, 2631);
    encodedStrings[4117] = decode(856, -23127);
    encodedStrings[4118] = decode(859, -31222);
    encodedStrings[4119] = decode(858, -12217);
    encodedStrings[4120] = decode(853, -11160);
    encodedStrings[4121] = decode(852, 30546);
    encodedStrings[4122] = decode(855, -28857);
    encodedStrings[4123] = decode(854, 30904);
    encodedStrings[4124] = decode(849, -17480);
    encodedStrings[4125] = decode(848, 22375);
    encodedStrings[4126] = decode(851, -19007);
    encodedStrings[4127] = decode(850, 3090);
    encodedStrings[4128] = decode(877, -25309);
    encodedStrings[4129] = decode(876, -25479);
    encodedStrings[4130] = decode(879, 31233);
    encodedStrings[4131] = decode(878, 9688);
    encodedStrings[4132] = decode(873, -15569);
    encodedStrings[4133] = decode(872, -31892);
    encodedStrings[4134] = decode(875, 25574);
    encodedStrings[4135] = decode(874, 68);
    encodedStrings[4136] = decode(869, 2498);
    encodedStrings[4137] = decode(868, -9656);
    encodedStrings[4138] = decode(871, 16051);
    encodedStrings[4139] = decode(870, 19511);
    encodedStrings[4140] = decode(865, 13793);
    encodedStrings[4141] = decode(864, -24517);
    encodedStrings[4142] = decode(867, 11463);
    encodedStrings[4143] = decode(866, -25964);
    encodedStrings[4144] = decode(893, -6403);
    encodedStrings[4145] = decode(892, -27498);
    encodedStrings[4146] = decode(895, 3331);
    encodedStrings[4147] = decode(894, -9101);
    encodedStrings[4148] = decode(889, -27222);
    encodedStrings[4149] = decode(888, 20692);
    encodedStrings[4150] = decode(891, 26211);
    encodedStrings[4151] = decode(890, 24924);
    encodedStrings[4152] = decode(885, -425);
    encodedStrings[4153] = decode(884, 4726);
    encodedStrings[4154] = decode(887, -31464);
    encodedStrings[4155] = decode(886, 16206);
    encodedStrings[4156] = decode(881, -13478);
    encodedStrings[4157] = decode(880, -29806);
    encodedStrings[4158] = decode(883, 30565);
    encodedStrings[4159] = decode(882, 11391);
    encodedStrings[4160] = decode(781, -9852);
    encodedStrings[4161] = decode(780, -1725);
    encodedStrings[4162] = decode(783, 1964);
    encodedStrings[4163] = decode(782, 2678);
    encodedStrings[4164] = decode(777, 20668);
    encodedStrings[4165] = decode(776, 19440);
    encodedStrings[4166] = decode(779, -6793);
    encodedStrings[4167] = decode(778, -15453);
    encodedStrings[4168] = decode(773, 20262);
    encodedStrings[4169] = decode(772, -7004);
    encodedStrings[4170] = decode(775, 11245);
    encodedStrings[4171] = decode(774, 13229);
    encodedStrings[4172] = decode(769, -16631);
    encodedStrings[4173] = decode(768, -7775);
    encodedStrings[4174] = decode(771, -32249);
    encodedStrings[4175] = decode(770, -29611);
    encodedStrings[4176] = decode(797, 22953);
    encodedStrings[4177] = decode(796, 1369);
    encodedStrings[4178] = decode(799, -6551);
    encodedStrings[4179] = decode(798, -11348);
    encodedStrings[4180] = decode(793, 2244);
    encodedStrings[4181] = decode(792, -26647);
    encodedStrings[4182] = decode(795, 16904);
    encodedStrings[4183] = decode(794, -6847);
    encodedStrings[4184] = decode(789, -13594);
    encodedStrings[4185] = decode(788, -23467);
    encodedStrings[4186] = decode(791, -3394);
    encodedStrings[4187] = decode(790, -29291);
    encodedStrings[4188] = decode(785, 18322);
    encodedStrings[4189] = decode(784, -23169);
    encodedStrings[4190] = decode(787, 30020);
    encodedStrings[4191] = decode(786, -1315);
    encodedStrings[4192] = decode(813, -25490);
    encodedStrings[4193] = decode(812, -15833);
    encodedStrings[4194] = decode(815, -11010);
    encodedStrings[4195] = decode(814, 15050);
    encodedStrings[4196] = decode(809, 8344);
    encodedStrings[4197] = decode(808, 25122);
    encodedStrings[4198] = decode(811, 11502);
    encodedStrings[4199] = decode(810, -12356);
    encodedStrings[4200] = decode(805, 14344);
    encodedStrings[4201] = decode(804, -18581);
    encodedStrings[4202] = decode(807, 20443);
    encodedStrings[4203] = decode(806, 17034);
    encodedStrings[4204] = decode(801, -8125);
    encodedStrings[4205] = decode(800, -2459);
    encodedStrings[4206] = decode(803, 6304);
    encodedStrings[4207] = decode(802, 27876);
    encodedStrings[4208] = decode(829, 20238);
    encodedStrings[4209] = decode(828, 26242);
    encodedStrings[4210] = decode(831, 6108);
    encodedStrings[4211] = decode(830, 4787);
    encodedStrings[4212] = decode(825, -28845);
    encodedStrings[4213] = decode(824, 30194);
    encodedStrings[4214] = decode(827, -23176);
    encodedStrings[4215] = decode(826, -31438);
    encodedStrings[4216] = decode(821, 32536);
    encodedStrings[4217] = decode(820, -6850);
    encodedStrings[4218] = decode(823, -32067);
    encodedStrings[4219] = decode(822, 29840);
    encodedStrings[4220] = decode(817, -1859);
    encodedStrings[4221] = decode(816, 28540);
    encodedStrings[4222] = decode(819, 11780);
    encodedStrings[4223] = decode(818, 15043);
    encodedStrings[4224] = decode(973, -6850);
    encodedStrings[4225] = decode(972, -23197);
    encodedStrings[4226] = decode(975, -32335);
    encodedStrings[4227] = decode(974, 18203);
    encodedStrings[4228] = decode(969, -24287);
    encodedStrings[4229] = decode(968, 10210);
    encodedStrings[4230] = decode(971, 4030);
    encodedStrings[4231] = decode(970, -10261);
    encodedStrings[4232] = decode(965, -22527);
    encodedStrings[4233] = decode(964, 25074);
    encodedStrings[4234] = decode(967, 9490);
    encodedStrings[4235] = decode(966, 14189);
    encodedStrings[4236] = decode(961, 7611);
    encodedStrings[4237] = decode(960, 3947);
    encodedStrings[4238] = decode(963, -19731);
    encodedStrings[4239] = decode(962, -20162);
    encodedStrings[4240] = decode(989, 12504);
    encodedStrings[4241] = decode(988, 19064);
    encodedStrings[4242] = decode(991, -29976);
    encodedStrings[4243] = decode(990, 12542);
    encodedStrings[4244] = decode(985, 21302);
    encodedStrings[4245] = decode(984, -30651);
    encodedStrings[4246] = decode(987, -26090);
    encodedStrings[4247] = decode(986, -12028);
    encodedStrings[4248] = decode(981, 31721);
    encodedStrings[4249] = decode(980, -13933);
    encodedStrings[4250] = decode(983, 21676);
    encodedStrings[4251] = decode(982, -20974);
    encodedStrings[4252] = decode(977, -30024);
    encodedStrings[4253] = decode(976, 28220);
    encodedStrings[4254] = decode(979, -11005);
    encodedStrings[4255] = decode(978, 13634);
    encodedStrings[4256] = decode(1005, 17335);
    encodedStrings[4257] = decode(1004, -13749);
    encodedStrings[4258] = decode(1007, 8488);
    encodedStrings[4259] = decode(1006, 3883);
    encodedStrings[4260] = decode(1001, -3194);
    encodedStrings[4261] = decode(1000, -11218);
    encodedStrings[4262] = decode(1003, 29460);
    encodedStrings[4263] = decode(1002, -11488);
    encodedStrings[4264] = decode(997, -3332);
    encodedStrings[4265] = decode(996, 3738);
    encodedStrings[4266] = decode(999, 31329);
    encodedStrings[4267] = decode(998, -28805);
    encodedStrings[4268] = decode(993, -13022);
    encodedStrings[4269] = decode(992, -11675);
    encodedStrings[4270] = decode(995, 29197);
    encodedStrings[4271] = decode(994, -326);
    encodedStrings[4272] = decode(1021, 2661);
    encodedStrings[4273] = decode(1020, 28076);
    encodedStrings[4274] = decode(1023, -31203);
    encodedStrings[4275] = decode(1022, -11000);
    encodedStrings[4276] = decode(1017, 13927);
    encodedStrings[4277] = decode(1016, -5966);
    encodedStrings[4278] = decode(1019, -1465);
    encodedStrings[4279] = decode(1018, 23341);
    encodedStrings[4280] = decode(1013, -7857);
    encodedStrings[4281] = decode(1012, -17790);
    encodedStrings[4282] = decode(1015, -15924);
    encodedStrings[4283] = decode(1014, 20979);
    encodedStrings[4284] = decode(1009, 29751);
    encodedStrings[4285] = decode(1008, -27870);
    encodedStrings[4286] = decode(1011, -8731);
    encodedStrings[4287] = decode(1010, -11603);
    encodedStrings[4288] = decode(909, 21029);
    encodedStrings[4289] = decode(908, -25901);
    encodedStrings[4290] = decode(911, 31706);
    encodedStrings[4291] = decode(910, 4180);
    encodedStrings[4292] = decode(905, 2203);
    encodedStrings[4293] = decode(904, -19682);
    encodedStrings[4294] = decode(907, 2268);
    encodedStrings[4295] = decode(906, -24217);
    encodedStrings[4296] = decode(901, -12267);
    encodedStrings[4297] = decode(900, -20610);
    encodedStrings[4298] = decode(903, -20355);
    encodedStrings[4299] = decode(902, -16719);
    encodedStrings[4300] = decode(897, -32498);
    encodedStrings[4301] = decode(896, -32234);
    encodedStrings[4302] = decode(899, 3744);
    encodedStrings[4303] = decode(898, 29835);
    encodedStrings[4304] = decode(925, 20374);
    encodedStrings[4305] = decode(924, -1256);
    encodedStrings[4306] = decode(927, 5925);
    encodedStrings[4307] = decode(926, -22117);
    encodedStrings[4308] = decode(921, -26643);
    encodedStrings[4309] = decode(920, 2258);
    encodedStrings[4310] = decode(923, -26529);
    encodedStrings[4311] = decode(922, 3214);
    encodedStrings[4312] = decode(917, -30078);
    encodedStrings[4313] = decode(916, 30560);
    encodedStrings[4314] = decode(919, 3251);
    encodedStrings[4315] = decode(918, 12302);
    encodedStrings[4316] = decode(913, -8396);
    encodedStrings[4317] = decode(912, -6511);
    encodedStrings[4318] = decode(915, 24843);
    encodedStrings[4319] = decode(914, -72);
    encodedStrings[4320] = decode(941, -6383);
    encodedStrings[4321] = decode(940, -11938);
    encodedStrings[4322] = decode(943, -27907);
    encodedStrings[4323] = decode(942, -31875);
    encodedStrings[4324] = decode(937, 16192);
    encodedStrings[4325] = decode(936, 22806);
    encodedStrings[4326] = decode(939, 15105);
    encodedStrings[4327] = decode(938, 29007);
    encodedStrings[4328] = decode(933, 31870);
    encodedStrings[4329] = decode(932, -32251);
    encodedStrings[4330] = decode(935, -24761);
    encodedStrings[4331] = decode(934, 7127);
    encodedStrings[4332] = decode(929, -2063);
    encodedStrings[4333] = decode(928, -27371);
    encodedStrings[4334] = decode(931, -16310);
    encodedStrings[4335] = decode(930, 26022);
    encodedStrings[4336] = decode(957, 29574);
    encodedStrings[4337] = decode(956, 24408);
    encodedStrings[4338] = decode(959, 27073);
    encodedStrings[4339] = decode(958, -23200);
    encodedStrings[4340] = decode(953, 31810);
    encodedStrings[4341] = decode(952, -29125);
    encodedStrings[4342] = decode(955, -8949);
    encodedStrings[4343] = decode(954, -323);
    encodedStrings[4344] = decode(949, 14476);
    encodedStrings[4345] = decode(948, -5879);
    encodedStrings[4346] = decode(951, -17017);
    encodedStrings[4347] = decode(950, -12343);
    encodedStrings[4348] = decode(945, 22801);
    encodedStrings[4349] = decode(944, -5136);
    encodedStrings[4350] = decode(947, -6045);
    encodedStrings[4351] = decode(946, 19387);
    encodedStrings[4352] = decode(589, -17773);
    encodedStrings[4353] = decode(588, -20041);
    encodedStrings[4354] = decode(591, -20289);
    encodedStrings[4355] = decode(590, -20160);
    encodedStrings[4356] = decode(585, 28427);
    encodedStrings[4357] = decode(584, -28024);
    encodedStrings[4358] = decode(587, -31752);
    encodedStrings[4359] = decode(586, 3609);
    encodedStrings[4360] = decode(581, 13538);
    encodedStrings[4361] = decode(580, 5080);
    encodedStrings[4362] = decode(583, -23223);
    encodedStrings[4363] = decode(582, 26137);
    encodedStrings[4364] = decode(577, -13387);
    encodedStrings[4365] = decode(576, 8522);
    encodedStrings[4366] = decode(579, -23932);
    encodedStrings[4367] = decode(578, -17320);
    encodedStrings[4368] = decode(605, -9836);
    encodedStrings[4369] = decode(604, 23297);
    encodedStrings[4370] = decode(607, 25107);
    encodedStrings[4371] = decode(606, 10324);
    encodedStrings[4372] = decode(601, -7964);
    encodedStrings[4373] = decode(600, -29678);
    encodedStrings[4374] = decode(603, 15251);
    encodedStrings[4375] = decode(602, 7704);
    encodedStrings[4376] = decode(597, -9498);
    encodedStrings[4377] = decode(596, -30790);
    encodedStrings[4378] = decode(599, -14576);
    encodedStrings[4379] = decode(598, -15370);
    encodedStrings[4380] = decode(593, 24985);
    encodedStrings[4381] = decode(592, -24752);
    encodedStrings[4382] = decode(595, 15677);
    encodedStrings[4383] = decode(594, -2433);
    encodedStrings[4384] = decode(621, -16836);
    encodedStrings[4385] = decode(620, 975);
    encodedStrings[4386] = decode(623, -24149);
    encodedStrings[4387] = decode(622, 10698);
    encodedStrings[4388] = decode(617, -25799);
    encodedStrings[4389] = decode(616, 28314);
    encodedStrings[4390] = decode(619, 9860);
    encodedStrings[4391] = decode(618, 7633);
    encodedStrings[4392] = decode(613, 32139);
    encodedStrings[4393] = decode(612, 1884);
    encodedStrings[4394] = decode(615, -6894);
    encodedStrings[4395] = decode(614, 26006);
    encodedStrings[4396] = decode(609, 9227);
    encodedStrings[4397] = decode(608, -23748);
    encodedStrings[4398] = decode(611, 3208);
    encodedStrings[4399] = decode(610, -29780);
    encodedStrings[4400] = decode(637, -4985);
    encodedStrings[4401] = decode(636, 4460);
    encodedStrings[4402] = decode(639, -28485);
    encodedStrings[4403] = decode(638, -22277);
    encodedStrings[4404] = decode(633, -8705);
    encodedStrings[4405] = decode(632, -28338);
    encodedStrings[4406] = decode(635, -26965);
    encodedStrings[4407] = decode(634, 12635);
    encodedStrings[4408] = decode(629, 19226);
    encodedStrings[4409] = decode(628, 17443);
    encodedStrings[4410] = decode(631, -26449);
    encodedStrings[4411] = decode(630, 5512);
    encodedStrings[4412] = decode(625, -18956);
    encodedStrings[4413] = decode(624, -30267);
    encodedStrings[4414] = decode(627, 5859);
    encodedStrings[4415] = decode(626, 17342);
    encodedStrings[4416] = decode(525, -2269);
    encodedStrings[4417] = decode(524, -18896);
    encodedStrings[4418] = decode(527, 6228);
    encodedStrings[4419] = decode(526, 20759);
    encodedStrings[4420] = decode(521, -4201);
    encodedStrings[4421] = decode(520, 13281);
    encodedStrings[4422] = decode(523, -12254);
    encodedStrings[4423] = decode(522, 27111);
    encodedStrings[4424] = decode(517, -23378);
    encodedStrings[4425] = decode(516, -28304);
    encodedStrings[4426] = decode(519, 10386);
    encodedStrings[4427] = decode(518, -16408);
    encodedStrings[4428] = decode(513, 23005);
    encodedStrings[4429] = decode(512, 26395);
    encodedStrings[4430] = decode(515, -16699);
    encodedStrings[4431] = decode(514, 10544);
    encodedStrings[4432] = decode(541, 14057);
    encodedStrings[4433] = decode(540, -15702);
    encodedStrings[4434] = decode(543, 17637);
    encodedStrings[4435] = decode(542, -10502);
    encodedStrings[4436] = decode(537, 27089);
    encodedStrings[4437] = decode(536, -1358);
    encodedStrings[4438] = decode(539, 7799);
    encodedStrings[4439] = decode(538, 12997);
    encodedStrings[4440] = decode(533, 12099);
    encodedStrings[4441] = decode(532, 9614);
    encodedStrings[4442] = decode(535, 27380);
    encodedStrings[4443] = decode(534, -11101);
    encodedStrings[4444] = decode(529, 7242);
    encodedStrings[4445] = decode(528, -26545);
    encodedStrings[4446] = decode(531, 7007);
    encodedStrings[4447] = decode(530, 8250);
    encodedStrings[4448] = decode(557, -28138);
    encodedStrings[4449] = decode(556, -11982);
    encodedStrings[4450] = decode(559, 28634);
    encodedStrings[4451] = decode(558, -28402);
    encodedStrings[4452] = decode(553, 31384);
    encodedStrings[4453] = decode(552, -31377);
    encodedStrings[4454] = decode(555, 11553);
    encodedStrings[4455] = decode(554, 17219);
    encodedStrings[4456] = decode(549, -465);
    encodedStrings[4457] = decode(548, 25703);
    encodedStrings[4458] = decode(551, -17389);
    encodedStrings[4459] = decode(550, -2577);
    encodedStrings[4460] = decode(545, -5614);
    encodedStrings[4461] = decode(544, -3946);
    encodedStrings[4462] = decode(547, 993);
    encodedStrings[4463] = decode(546, 17303);
    encodedStrings[4464] = decode(573, -11183);
    encodedStrings[4465] = decode(572, -12270);
    encodedStrings[4466] = decode(575, 21918);
    encodedStrings[4467] = decode(574, -5088);
    encodedStrings[4468] = decode(569, 2643);
    encodedStrings[4469] = decode(568, -1489);
    encodedStrings[4470] = decode(571, -30450);
    encodedStrings[4471] = decode(570, 26432);
    encodedStrings[4472] = decode(565, -18024);
    encodedStrings[4473] = decode(564, 23496);
    encodedStrings[4474] = decode(567, 16133);
    encodedStrings[4475] = decode(566, 10055);
    encodedStrings[4476] = decode(561, 8732);
    encodedStrings[4477] = decode(560, -24903);
    encodedStrings[4478] = decode(563, -23637);
    encodedStrings[4479] = decode(562, 1021);
    encodedStrings[4480] = decode(717, 32032);
    encodedStrings[4481] = decode(716, 2169);
    encodedStrings[4482] = decode(719, 21566);
    encodedStrings[4483] = decode(718, -23986);
    encodedStrings[4484] = decode(713, -21163);
    encodedStrings[4485] = decode(712, -17103);
    encodedStrings[4486] = decode(715, -5214);
    encodedStrings[4487] = decode(714, -16655);
    encodedStrings[4488] = decode(709, -21828);
    encodedStrings[4489] = decode(708, -14574);
    encodedStrings[4490] = decode(711, 8587);
    encodedStrings[4491] = decode(710, -1383);
    encodedStrings[4492] = decode(705, 2356);
    encodedStrings[4493] = decode(704, 24901);
    encodedStrings[4494] = decode(707, -19279);
    encodedStrings[4495] = decode(706, -19766);
    encodedStrings[4496] = decode(733, 9106);
    encodedStrings[4497] = decode(732, 24749);
    encodedStrings[4498] = decode(735, 17813);
    encodedStrings[4499] = decode(734, -5106);
    encodedStrings[4500] = decode(729, 3627);
    encodedStrings[4501] = decode(728, 18206);
    encodedStrings[4502] = decode(731, -604);
    encodedStrings[4503] = decode(730, 28113);
    encodedStrings[4504] = decode(725, 26777);
    encodedStrings[4505] = decode(724, 5080);
    encodedStrings[4506] = decode(727, -24885);
    encodedStrings[4507] = decode(726, 29535);
    encodedStrings[4508] = decode(721, -12568);
    encodedStrings[4509] = decode(720, 4735);
    encodedStrings[4510] = decode(723, -19065);
    encodedStrings[4511] = decode(722, -12499);
    encodedStrings[4512] = decode(749, -16965);
    encodedStrings[4513] = decode(748, -11682);
    encodedStrings[4514] = decode(751, -24072);
    encodedStrings[4515] = decode(750, 4041);
    encodedStrings[4516] = decode(745, -32421);
    // Last slot of this slice. Anything reading index 4518 or above needs another slice to have
    // filled it.
    encodedStrings[4517] = decode(744, 15898);
  }


  // Fills entries 4518..5869 of the string table with decoded values.
  private static void initEntries() {
    // Copies the static field into a local before the long run of stores. The array object itself
    // is shared, so every write lands in ArgPacker.encodedStrings.
    Object[] encodedStrings = ArgPacker.encodedStrings;
    // Slot 4518 is the lowest index this method sets. Lower slots have to be filled elsewhere, or
    // they keep whatever value they held before this method ran.
    encodedStrings[4518] = decode(747, -10858);
    encodedStrings[4519] = decode(746, 12573);
    encodedStrings[4520] = decode(741, -30102);
    encodedStrings[4521] = decode(740, 2868);
    encodedStrings[4522] = decode(743, -12573);
    encodedStrings[4523] = decode(742, 10284);
    encodedStrings[4524] = decode(737, -20038);
    encodedStrings[4525] = decode(736, -18331);
    encodedStrings[4526] = decode(739, 27432);
    encodedStrings[4527] = decode(738, 16604);
    encodedStrings[4528] = decode(765, -19266);
    encodedStrings[4529] = decode(764, -10271);
    encodedStrings[4530] = decode(767, -25386);
    encodedStrings[4531] = decode(766, -16508);
    encodedStrings[4532] = decode(761, -25982);
    encodedStrings[4533] = decode(760, -32734);
    encodedStrings[4534] = decode(763, 31131);
    encodedStrings[4535] = decode(762, 22890);
    encodedStrings[4536] = decode(757, 19467);
    encodedStrings[4537] = decode(756, -11713);
    encodedStrings[4538] = decode(759, 4648);
    encodedStrings[4539] = decode(758, 21596);
    encodedStrings[4540] = decode(753, -17327);
    encodedStrings[4541] = decode(752, -17604);
    encodedStrings[4542] = decode(755, -29540);
    encodedStrings[4543] = decode(754, 24672);
    // Within each run of 16 consecutive slots, the first arguments are a fixed permutation of 16
    // consecutive values. Here slots 4544..4559 use 640..655, with slot 4544 taking 653 and slot
    // 4545 taking 652. Adjacent slots swap their low bit pairwise, so slot and argument move in
    // opposite directions inside each pair.
    encodedStrings[4544] = decode(653, 9190);
    encodedStrings[4545] = decode(652, 5026);
    encodedStrings[4546] = decode(655, -6365);
    encodedStrings[4547] = decode(654, 14969);
    encodedStrings[4548] = decode(649, 29297);
    encodedStrings[4549] = decode(648, -572);
    encodedStrings[4550] = decode(651, -30701);
    encodedStrings[4551] = decode(650, -18442);
    encodedStrings[4552] = decode(645, -28573);
    encodedStrings[4553] = decode(644, -11644);
    encodedStrings[4554] = decode(647, 3605);
    encodedStrings[4555] = decode(646, -8467);
    encodedStrings[4556] = decode(641, 12194);
    encodedStrings[4557] = decode(640, -13773);
    encodedStrings[4558] = decode(643, -13443);
    encodedStrings[4559] = decode(642, 20315);
    encodedStrings[4560] = decode(669, -17098);
    encodedStrings[4561] = decode(668, 22498);
    encodedStrings[4562] = decode(671, 7031);
    encodedStrings[4563] = decode(670, 24276);
    encodedStrings[4564] = decode(665, 2745);
    encodedStrings[4565] = decode(664, -19888);
    encodedStrings[4566] = decode(667, 5369);
    encodedStrings[4567] = decode(666, 30335);
    encodedStrings[4568] = decode(661, -12623);
    encodedStrings[4569] = decode(660, -587);
    encodedStrings[4570] = decode(663, 8119);
    encodedStrings[4571] = decode(662, 12892);
    encodedStrings[4572] = decode(657, 20952);
    encodedStrings[4573] = decode(656, -23685);
    encodedStrings[4574] = decode(659, -12020);
    encodedStrings[4575] = decode(658, 29341);
    encodedStrings[4576] = decode(685, 3608);
    encodedStrings[4577] = decode(684, -7260);
    encodedStrings[4578] = decode(687, -17963);
    encodedStrings[4579] = decode(686, 11541);
    encodedStrings[4580] = decode(681, -24442);
    encodedStrings[4581] = decode(680, -19023);
    encodedStrings[4582] = decode(683, -400);
    encodedStrings[4583] = decode(682, -19299);
    encodedStrings[4584] = decode(677, -27344);
    encodedStrings[4585] = decode(676, -30255);
    encodedStrings[4586] = decode(679, 30690);
    encodedStrings[4587] = decode(678, 8900);
    encodedStrings[4588] = decode(673, 1626);
    encodedStrings[4589] = decode(672, -22128);
    encodedStrings[4590] = decode(675, -8333);
    encodedStrings[4591] = decode(674, -16938);
    encodedStrings[4592] = decode(701, -3789);
    encodedStrings[4593] = decode(700, -10043);
    encodedStrings[4594] = decode(703, 18345);
    encodedStrings[4595] = decode(702, 15507);
    encodedStrings[4596] = decode(697, -1096);
    encodedStrings[4597] = decode(696, 15255);
    encodedStrings[4598] = decode(699, 27611);
    encodedStrings[4599] = decode(698, 3008);
    encodedStrings[4600] = decode(693, 1934);
    encodedStrings[4601] = decode(692, 24554);
    encodedStrings[4602] = decode(695, 3663);
    encodedStrings[4603] = decode(694, -4527);
    encodedStrings[4604] = decode(689, 23824);
    encodedStrings[4605] = decode(688, 31469);
    encodedStrings[4606] = decode(691, 27300);
    encodedStrings[4607] = decode(690, -13907);
    // The first-argument base jumps here from the 640..767 group down to 320..383. The order of
    // the argument groups therefore does not follow slot order. A new slot cannot be assigned its
    // argument by extrapolating from the previous line.
    encodedStrings[4608] = decode(333, 26974);
    encodedStrings[4609] = decode(332, -29472);
    encodedStrings[4610] = decode(335, -16861);
    encodedStrings[4611] = decode(334, -14365);
    encodedStrings[4612] = decode(329, 27933);
    encodedStrings[4613] = decode(328, -7066);
    encodedStrings[4614] = decode(331, 3956);
    encodedStrings[4615] = decode(330, -25776);
    encodedStrings[4616] = decode(325, 3811);
    encodedStrings[4617] = decode(324, -16097);
    encodedStrings[4618] = decode(327, 8004);
    encodedStrings[4619] = decode(326, -32221);
    encodedStrings[4620] = decode(321, 10514);
    encodedStrings[4621] = decode(320, 5081);
    encodedStrings[4622] = decode(323, 25713);
    encodedStrings[4623] = decode(322, -30671);
    encodedStrings[4624] = decode(349, -18512);
    encodedStrings[4625] = decode(348, 16010);
    encodedStrings[4626] = decode(351, -20372);
    encodedStrings[4627] = decode(350, 7344);
    encodedStrings[4628] = decode(345, 18761);
    encodedStrings[4629] = decode(344, -26834);
    encodedStrings[4630] = decode(347, 32122);
    encodedStrings[4631] = decode(346, 2203);
    encodedStrings[4632] = decode(341, 2067);
    encodedStrings[4633] = decode(340, -16820);
    encodedStrings[4634] = decode(343, 22315);
    encodedStrings[4635] = decode(342, -16535);
    encodedStrings[4636] = decode(337, 20575);
    encodedStrings[4637] = decode(336, 19949);
    encodedStrings[4638] = decode(339, -18321);
    encodedStrings[4639] = decode(338, 4642);
    encodedStrings[4640] = decode(365, 32364);
    encodedStrings[4641] = decode(364, -6482);
    encodedStrings[4642] = decode(367, -915);
    encodedStrings[4643] = decode(366, -1323);
    encodedStrings[4644] = decode(361, -27340);
    encodedStrings[4645] = decode(360, -6248);
    encodedStrings[4646] = decode(363, -29697);
    encodedStrings[4647] = decode(362, -5437);
    encodedStrings[4648] = decode(357, -13773);
    encodedStrings[4649] = decode(356, -6141);
    encodedStrings[4650] = decode(359, -249);
    encodedStrings[4651] = decode(358, 22095);
    encodedStrings[4652] = decode(353, -30895);
    encodedStrings[4653] = decode(352, -15999);
    encodedStrings[4654] = decode(355, 25860);
    encodedStrings[4655] = decode(354, 1908);
    encodedStrings[4656] = decode(381, 25668);
    encodedStrings[4657] = decode(380, 14574);
    encodedStrings[4658] = decode(383, -6119);
    encodedStrings[4659] = decode(382, 18415);
    encodedStrings[4660] = decode(377, -12272);
    encodedStrings[4661] = decode(376, -22928);
    encodedStrings[4662] = decode(379, -4469);
    encodedStrings[4663] = decode(378, 8017);
    encodedStrings[4664] = decode(373, -15359);
    encodedStrings[4665] = decode(372, 31447);
    encodedStrings[4666] = decode(375, 20565);
    encodedStrings[4667] = decode(374, -9667);
    encodedStrings[4668] = decode(369, -21244);
    encodedStrings[4669] = decode(368, -7235);
    encodedStrings[4670] = decode(371, -14523);
    encodedStrings[4671] = decode(370, -26831);
    encodedStrings[4672] = decode(269, -1863);
    encodedStrings[4673] = decode(268, -11707);
    encodedStrings[4674] = decode(271, -6284);
    encodedStrings[4675] = decode(270, 14248);
    encodedStrings[4676] = decode(265, -25734);
    encodedStrings[4677] = decode(264, 580);
    encodedStrings[4678] = decode(267, 28385);
    encodedStrings[4679] = decode(266, 20147);
    encodedStrings[4680] = decode(261, -259);
    encodedStrings[4681] = decode(260, 24447);
    encodedStrings[4682] = decode(263, 27780);
    encodedStrings[4683] = decode(262, 18150);
    encodedStrings[4684] = decode(257, -32140);
    encodedStrings[4685] = decode(256, 11314);
    encodedStrings[4686] = decode(259, 18113);
    encodedStrings[4687] = decode(258, -31471);
    encodedStrings[4688] = decode(285, -5748);
    encodedStrings[4689] = decode(284, 14677);
    encodedStrings[4690] = decode(287, -2239);
    encodedStrings[4691] = decode(286, -14484);
    encodedStrings[4692] = decode(281, -18378);
    encodedStrings[4693] = decode(280, -14722);
    encodedStrings[4694] = decode(283, 8561);
    encodedStrings[4695] = decode(282, 20042);
    encodedStrings[4696] = decode(277, 29364);
    encodedStrings[4697] = decode(276, 9189);
    encodedStrings[4698] = decode(279, 32443);
    encodedStrings[4699] = decode(278, -14428);
    encodedStrings[4700] = decode(273, 27641);
    encodedStrings[4701] = decode(272, -8837);
    encodedStrings[4702] = decode(275, -10053);
    encodedStrings[4703] = decode(274, -20928);
    encodedStrings[4704] = decode(301, 25665);
    encodedStrings[4705] = decode(300, -5680);
    encodedStrings[4706] = decode(303, -8776);
    encodedStrings[4707] = decode(302, -12266);
    encodedStrings[4708] = decode(297, -22019);
    encodedStrings[4709] = decode(296, -29447);
    encodedStrings[4710] = decode(299, 10945);
    encodedStrings[4711] = decode(298, -10890);
    encodedStrings[4712] = decode(293, 13735);
    encodedStrings[4713] = decode(292, 8530);
    encodedStrings[4714] = decode(295, 13054);
    encodedStrings[4715] = decode(294, -32221);
    encodedStrings[4716] = decode(289, -9039);
    encodedStrings[4717] = decode(288, -5253);
    encodedStrings[4718] = decode(291, 27346);
    encodedStrings[4719] = decode(290, 26807);
    encodedStrings[4720] = decode(317, 19781);
    encodedStrings[4721] = decode(316, -943);
    encodedStrings[4722] = decode(319, -28832);
    encodedStrings[4723] = decode(318, -3219);
    encodedStrings[4724] = decode(313, 25497);
    encodedStrings[4725] = decode(312, -23374);
    encodedStrings[4726] = decode(315, -1250);
    encodedStrings[4727] = decode(314, -9463);
    encodedStrings[4728] = decode(309, 21710);
    encodedStrings[4729] = decode(308, -8758);
    encodedStrings[4730] = decode(311, -27428);
    encodedStrings[4731] = decode(310, 11269);
    encodedStrings[4732] = decode(305, -2680);
    encodedStrings[4733] = decode(304, 23693);
    encodedStrings[4734] = decode(307, -24401);
    encodedStrings[4735] = decode(306, 11659);
    encodedStrings[4736] = decode(461, -10936);
    encodedStrings[4737] = decode(460, -7338);
    encodedStrings[4738] = decode(463, -14024);
    encodedStrings[4739] = decode(462, 9662);
    encodedStrings[4740] = decode(457, 20406);
    encodedStrings[4741] = decode(456, 2821);
    encodedStrings[4742] = decode(459, -8207);
    encodedStrings[4743] = decode(458, 30701);
    encodedStrings[4744] = decode(453, -20775);
    encodedStrings[4745] = decode(452, 13093);
    encodedStrings[4746] = decode(455, -17161);
    encodedStrings[4747] = decode(454, -20791);
    encodedStrings[4748] = decode(449, -27145);
    encodedStrings[4749] = decode(448, 17587);
    encodedStrings[4750] = decode(451, 14796);
    encodedStrings[4751] = decode(450, 9695);
    encodedStrings[4752] = decode(477, 7537);
    encodedStrings[4753] = decode(476, 24672);
    encodedStrings[4754] = decode(479, -169);
    encodedStrings[4755] = decode(478, -18457);
    encodedStrings[4756] = decode(473, -11387);
    encodedStrings[4757] = decode(472, 10268);
    encodedStrings[4758] = decode(475, -14309);
    encodedStrings[4759] = decode(474, -30141);
    encodedStrings[4760] = decode(469, -2960);
    encodedStrings[4761] = decode(468, -24767);
    encodedStrings[4762] = decode(471, -31577);
    encodedStrings[4763] = decode(470, 14158);
    encodedStrings[4764] = decode(465, -3167);
    encodedStrings[4765] = decode(464, 29179);
    encodedStrings[4766] = decode(467, -15310);
    encodedStrings[4767] = decode(466, -15214);
    encodedStrings[4768] = decode(493, 11986);
    encodedStrings[4769] = decode(492, -21960);
    encodedStrings[4770] = decode(495, -22557);
    encodedStrings[4771] = decode(494, -10709);
    encodedStrings[4772] = decode(489, 10239);
    encodedStrings[4773] = decode(488, -5314);
    encodedStrings[4774] = decode(491, 28701);
    encodedStrings[4775] = decode(490, 27452);
    encodedStrings[4776] = decode(485, 11727);
    encodedStrings[4777] = decode(484, -19897);
    encodedStrings[4778] = decode(487, -22503);
    encodedStrings[4779] = decode(486, 28084);
    encodedStrings[4780] = decode(481, 12106);
    encodedStrings[4781] = decode(480, 22147);
    encodedStrings[4782] = decode(483, -30210);
    encodedStrings[4783] = decode(482, -8935);
    encodedStrings[4784] = decode(509, 18657);
    encodedStrings[4785] = decode(508, -29161);
    encodedStrings[4786] = decode(511, -12161);
    encodedStrings[4787] = decode(510, -19735);
    encodedStrings[4788] = decode(505, 22191);
    encodedStrings[4789] = decode(504, -3184);
    encodedStrings[4790] = decode(507, -13777);
    encodedStrings[4791] = decode(506, -227);
    encodedStrings[4792] = decode(501, -22366);
    encodedStrings[4793] = decode(500, 27350);
    encodedStrings[4794] = decode(503, 31784);
    encodedStrings[4795] = decode(502, -16756);
    encodedStrings[4796] = decode(497, 31);
    encodedStrings[4797] = decode(496, -24397);
    encodedStrings[4798] = decode(499, 4623);
    encodedStrings[4799] = decode(498, 27323);
    encodedStrings[4800] = decode(397, -24233);
    encodedStrings[4801] = decode(396, -949);
    encodedStrings[4802] = decode(399, 9776);
    encodedStrings[4803] = decode(398, -18820);
    encodedStrings[4804] = decode(393, -26338);
    encodedStrings[4805] = decode(392, -20402);
    encodedStrings[4806] = decode(395, 31720);
    encodedStrings[4807] = decode(394, -13868);
    encodedStrings[4808] = decode(389, -10598);
    encodedStrings[4809] = decode(388, -29922);
    encodedStrings[4810] = decode(391, -21696);
    encodedStrings[4811] = decode(390, 23006);
    encodedStrings[4812] = decode(385, -22078);
    encodedStrings[4813] = decode(384, -13346);
    encodedStrings[4814] = decode(387, -25788);
    encodedStrings[4815] = decode(386, -23316);
    encodedStrings[4816] = decode(413, 12263);
    encodedStrings[4817] = decode(412, -11801);
    encodedStrings[4818] = decode(415, 7290);
    encodedStrings[4819] = decode(414, 942);
    encodedStrings[4820] = decode(409, 6411);
    encodedStrings[4821] = decode(408, 28757);
    encodedStrings[4822] = decode(411, -4822);
    encodedStrings[4823] = decode(410, -11724);
    encodedStrings[4824] = decode(405, 4033);
    encodedStrings[4825] = decode(404, -11081);
    encodedStrings[4826] = decode(407, -1438);
    encodedStrings[4827] = decode(406, -22296);
    encodedStrings[4828] = decode(401, -5238);
    encodedStrings[4829] = decode(400, 21733);
    encodedStrings[4830] = decode(403, 31020);
    encodedStrings[4831] = decode(402, 13640);
    encodedStrings[4832] = decode(429, -19216);
    encodedStrings[4833] = decode(428, 4857);
    encodedStrings[4834] = decode(431, 20691);
    encodedStrings[4835] = decode(430, 18858);
    encodedStrings[4836] = decode(425, 23439);
    encodedStrings[4837] = decode(424, 25906);
    encodedStrings[4838] = decode(427, -732);
    encodedStrings[4839] = decode(426, -18177);
    encodedStrings[4840] = decode(421, -24329);
    encodedStrings[4841] = decode(420, 2409);
    encodedStrings[4842] = decode(423, 3392);
    encodedStrings[4843] = decode(422, -10971);
    encodedStrings[4844] = decode(417, 6460);
    encodedStrings[4845] = decode(416, -6286);
    encodedStrings[4846] = decode(419, -28568);
    encodedStrings[4847] = decode(418, 1037);
    encodedStrings[4848] = decode(445, 20150);
    encodedStrings[4849] = decode(444, 15800);
    encodedStrings[4850] = decode(447, -11263);
    encodedStrings[4851] = decode(446, -18101);
    encodedStrings[4852] = decode(441, -12599);
    encodedStrings[4853] = decode(440, 31836);
    encodedStrings[4854] = decode(443, -9435);
    encodedStrings[4855] = decode(442, 4085);
    encodedStrings[4856] = decode(437, 11651);
    encodedStrings[4857] = decode(436, -1856);
    encodedStrings[4858] = decode(439, 21132);
    encodedStrings[4859] = decode(438, 31141);
    encodedStrings[4860] = decode(433, 8989);
    encodedStrings[4861] = decode(432, 17710);
    encodedStrings[4862] = decode(435, 21547);
    encodedStrings[4863] = decode(434, 14423);
    encodedStrings[4864] = decode(77, -193);
    encodedStrings[4865] = decode(76, 10811);
    encodedStrings[4866] = decode(79, -17438);
    encodedStrings[4867] = decode(78, 3746);
    encodedStrings[4868] = decode(73, -8373);
    encodedStrings[4869] = decode(72, 958);
    encodedStrings[4870] = decode(75, -27979);
    encodedStrings[4871] = decode(74, 28494);
    encodedStrings[4872] = decode(69, 372);
    encodedStrings[4873] = decode(68, -24893);
    encodedStrings[4874] = decode(71, 9885);
    encodedStrings[4875] = decode(70, 19873);
    encodedStrings[4876] = decode(65, -28355);
    encodedStrings[4877] = decode(64, -3744);
    encodedStrings[4878] = decode(67, -9894);
    encodedStrings[4879] = decode(66, -15686);
    encodedStrings[4880] = decode(93, 17694);
    encodedStrings[4881] = decode(92, 9565);
    encodedStrings[4882] = decode(95, 29960);
    encodedStrings[4883] = decode(94, 24714);
    encodedStrings[4884] = decode(89, -25203);
    encodedStrings[4885] = decode(88, 1907);
    encodedStrings[4886] = decode(91, -31717);
    encodedStrings[4887] = decode(90, 30411);
    encodedStrings[4888] = decode(85, -20182);
    encodedStrings[4889] = decode(84, -21766);
    encodedStrings[4890] = decode(87, 31134);
    encodedStrings[4891] = decode(86, 15522);
    encodedStrings[4892] = decode(81, 27397);
    encodedStrings[4893] = decode(80, -28788);
    encodedStrings[4894] = decode(83, -32291);
    encodedStrings[4895] = decode(82, -16311);
    encodedStrings[4896] = decode(109, -30470);
    encodedStrings[4897] = decode(108, -19653);
    encodedStrings[4898] = decode(111, 22176);
    encodedStrings[4899] = decode(110, 31476);
    encodedStrings[4900] = decode(105, -27189);
    encodedStrings[4901] = decode(104, 26013);
    encodedStrings[4902] = decode(107, -31428);
    encodedStrings[4903] = decode(106, -5713);
    encodedStrings[4904] = decode(101, -6449);
    encodedStrings[4905] = decode(100, -31248);
    encodedStrings[4906] = decode(103, 22718);
    encodedStrings[4907] = decode(102, 7049);
    encodedStrings[4908] = decode(97, 16950);
    encodedStrings[4909] = decode(96, -3501);
    encodedStrings[4910] = decode(99, 3310);
    encodedStrings[4911] = decode(98, 16845);
    encodedStrings[4912] = decode(125, 13185);
    encodedStrings[4913] = decode(124, 349);
    encodedStrings[4914] = decode(127, 10087);
    encodedStrings[4915] = decode(126, -16925);
    encodedStrings[4916] = decode(121, 20462);
    encodedStrings[4917] = decode(120, 12291);
    encodedStrings[4918] = decode(123, 23881);
    encodedStrings[4919] = decode(122, 21203);
    encodedStrings[4920] = decode(117, -7062);
    encodedStrings[4921] = decode(116, -9946);
    encodedStrings[4922] = decode(119, -31354);
    encodedStrings[4923] = decode(118, 22957);
    encodedStrings[4924] = decode(113, -4613);
    encodedStrings[4925] = decode(112, 26599);
    encodedStrings[4926] = decode(115, 1612);
    encodedStrings[4927] = decode(114, 2202);
    // Slots 4928..4943 map to arguments 0..15. This is the only run that touches the lowest
    // arguments.
    encodedStrings[4928] = decode(13, -4019);
    encodedStrings[4929] = decode(12, 18368);
    encodedStrings[4930] = decode(15, 29054);
    encodedStrings[4931] = decode(14, 19451);
    encodedStrings[4932] = decode(9, -3358);
    encodedStrings[4933] = decode(8, -5106);
    encodedStrings[4934] = decode(11, -14422);
    encodedStrings[4935] = decode(10, 21050);
    encodedStrings[4936] = decode(5, -22179);
    encodedStrings[4937] = decode(4, -12635);
    encodedStrings[4938] = decode(7, -32093);
    encodedStrings[4939] = decode(6, 18413);
    encodedStrings[4940] = decode(1, -4512);
    encodedStrings[4941] = decode(0, 25156);
    encodedStrings[4942] = decode(3, 5448);
    encodedStrings[4943] = decode(2, -16758);
    encodedStrings[4944] = decode(29, 23432);
    encodedStrings[4945] = decode(28, -842);
    encodedStrings[4946] = decode(31, 29600);
    encodedStrings[4947] = decode(30, 24461);
    encodedStrings[4948] = decode(25, 32671);
    encodedStrings[4949] = decode(24, -30280);
    encodedStrings[4950] = decode(27, -23342);
    encodedStrings[4951] = decode(26, 32746);
    encodedStrings[4952] = decode(21, -1615);
    encodedStrings[4953] = decode(20, -26239);
    encodedStrings[4954] = decode(23, 2005);
    encodedStrings[4955] = decode(22, 22573);
    encodedStrings[4956] = decode(17, -10579);
    encodedStrings[4957] = decode(16, 28560);
    encodedStrings[4958] = decode(19, -26167);
    encodedStrings[4959] = decode(18, 6796);
    encodedStrings[4960] = decode(45, 3026);
    encodedStrings[4961] = decode(44, -8416);
    encodedStrings[4962] = decode(47, 23600);
    encodedStrings[4963] = decode(46, -19401);
    encodedStrings[4964] = decode(41, -5583);
    encodedStrings[4965] = decode(40, 1953);
    encodedStrings[4966] = decode(43, 132);
    encodedStrings[4967] = decode(42, 28411);
    encodedStrings[4968] = decode(37, 6853);
    encodedStrings[4969] = decode(36, 19993);
    encodedStrings[4970] = decode(39, -17612);
    encodedStrings[4971] = decode(38, -14556);
    encodedStrings[4972] = decode(33, -3043);
    encodedStrings[4973] = decode(32, -16023);
    encodedStrings[4974] = decode(35, -22883);
    encodedStrings[4975] = decode(34, -27245);
    encodedStrings[4976] = decode(61, -9286);
    encodedStrings[4977] = decode(60, -6439);
    encodedStrings[4978] = decode(63, -17975);
    encodedStrings[4979] = decode(62, 32668);
    encodedStrings[4980] = decode(57, -23831);
    encodedStrings[4981] = decode(56, -16492);
    encodedStrings[4982] = decode(59, 16338);
    encodedStrings[4983] = decode(58, -1820);
    encodedStrings[4984] = decode(53, -12445);
    encodedStrings[4985] = decode(52, -22492);
    encodedStrings[4986] = decode(55, 27729);
    encodedStrings[4987] = decode(54, -7389);
    encodedStrings[4988] = decode(49, -12334);
    encodedStrings[4989] = decode(48, -6536);
    encodedStrings[4990] = decode(51, 15720);
    encodedStrings[4991] = decode(50, 15896);
    encodedStrings[4992] = decode(205, -26260);
    encodedStrings[4993] = decode(204, 5253);
    encodedStrings[4994] = decode(207, 13126);
    encodedStrings[4995] = decode(206, -12783);
    encodedStrings[4996] = decode(201, -1322);
    encodedStrings[4997] = decode(200, -31889);
    encodedStrings[4998] = decode(203, -926);
    encodedStrings[4999] = decode(202, 27614);
    encodedStrings[5000] = decode(197, 18572);
    encodedStrings[5001] = decode(196, -809);
    encodedStrings[5002] = decode(199, -27301);
    encodedStrings[5003] = decode(198, -27260);
    encodedStrings[5004] = decode(193, -12213);
    encodedStrings[5005] = decode(192, 2475);
    encodedStrings[5006] = decode(195, -13582);
    encodedStrings[5007] = decode(194, -5580);
    encodedStrings[5008] = decode(221, 1953);
    encodedStrings[5009] = decode(220, -32442);
    encodedStrings[5010] = decode(223, -20322);
    encodedStrings[5011] = decode(222, -17583);
    encodedStrings[5012] = decode(217, -6227);
    encodedStrings[5013] = decode(216, 4046);
    encodedStrings[5014] = decode(219, 25182);
    encodedStrings[5015] = decode(218, -15731);
    encodedStrings[5016] = decode(213, -23966);
    encodedStrings[5017] = decode(212, -22543);
    encodedStrings[5018] = decode(215, -4152);
    encodedStrings[5019] = decode(214, -5370);
    encodedStrings[5020] = decode(209, 15298);
    encodedStrings[5021] = decode(208, -25187);
    encodedStrings[5022] = decode(211, 32481);
    encodedStrings[5023] = decode(210, 5091);
    encodedStrings[5024] = decode(237, 9910);
    encodedStrings[5025] = decode(236, -32583);
    encodedStrings[5026] = decode(239, -26503);
    encodedStrings[5027] = decode(238, -17567);
    encodedStrings[5028] = decode(233, 11340);
    encodedStrings[5029] = decode(232, 32113);
    encodedStrings[5030] = decode(235, 32562);
    encodedStrings[5031] = decode(234, 21131);
    encodedStrings[5032] = decode(229, 7291);
    encodedStrings[5033] = decode(228, -21578);
    encodedStrings[5034] = decode(231, -392);
    encodedStrings[5035] = decode(230, -3864);
    encodedStrings[5036] = decode(225, -6219);
    encodedStrings[5037] = decode(224, -8463);
    encodedStrings[5038] = decode(227, 22968);
    encodedStrings[5039] = decode(226, 24644);
    encodedStrings[5040] = decode(253, -7924);
    encodedStrings[5041] = decode(252, 21773);
    encodedStrings[5042] = decode(255, 9211);
    encodedStrings[5043] = decode(254, 27813);
    encodedStrings[5044] = decode(249, -8198);
    encodedStrings[5045] = decode(248, 1042);
    encodedStrings[5046] = decode(251, 13453);
    encodedStrings[5047] = decode(250, -27608);
    encodedStrings[5048] = decode(245, -13725);
    encodedStrings[5049] = decode(244, 542);
    encodedStrings[5050] = decode(247, 20171);
    encodedStrings[5051] = decode(246, 23163);
    encodedStrings[5052] = decode(241, 12030);
    encodedStrings[5053] = decode(240, -14845);
    encodedStrings[5054] = decode(243, 30927);
    encodedStrings[5055] = decode(242, 477);
    encodedStrings[5056] = decode(141, 28425);
    encodedStrings[5057] = decode(140, 29974);
    encodedStrings[5058] = decode(143, -523);
    encodedStrings[5059] = decode(142, -19428);
    encodedStrings[5060] = decode(137, -8959);
    encodedStrings[5061] = decode(136, -24282);
    encodedStrings[5062] = decode(139, 2525);
    encodedStrings[5063] = decode(138, 16376);
    encodedStrings[5064] = decode(133, -4653);
    encodedStrings[5065] = decode(132, 23283);
    encodedStrings[5066] = decode(135, -13101);
    encodedStrings[5067] = decode(134, 18852);
    encodedStrings[5068] = decode(129, 11692);
    encodedStrings[5069] = decode(128, -5978);
    encodedStrings[5070] = decode(131, -21218);
    encodedStrings[5071] = decode(130, -13836);
    encodedStrings[5072] = decode(157, 15990);
    encodedStrings[5073] = decode(156, 30642);
    encodedStrings[5074] = decode(159, -11720);
    encodedStrings[5075] = decode(158, -9393);
    encodedStrings[5076] = decode(153, -19170);
    encodedStrings[5077] = decode(152, -22927);
    encodedStrings[5078] = decode(155, -381);
    encodedStrings[5079] = decode(154, 28286);
    encodedStrings[5080] = decode(149, 10628);
    encodedStrings[5081] = decode(148, 6072);
    encodedStrings[5082] = decode(151, 9674);
    encodedStrings[5083] = decode(150, 31094);
    encodedStrings[5084] = decode(145, 20355);
    encodedStrings[5085] = decode(144, -21205);
    encodedStrings[5086] = decode(147, 32567);
    encodedStrings[5087] = decode(146, -24965);
    encodedStrings[5088] = decode(173, -11832);
    encodedStrings[5089] = decode(172, 18910);
    encodedStrings[5090] = decode(175, -2279);
    encodedStrings[5091] = decode(174, 22712);
    encodedStrings[5092] = decode(169, 28464);
    encodedStrings[5093] = decode(168, -21221);
    encodedStrings[5094] = decode(171, -12791);
    encodedStrings[5095] = decode(170, -31762);
    encodedStrings[5096] = decode(165, -9694);
    encodedStrings[5097] = decode(164, 709);
    encodedStrings[5098] = decode(167, -17857);
    encodedStrings[5099] = decode(166, -17147);
    encodedStrings[5100] = decode(161, -30828);
    encodedStrings[5101] = decode(160, -27258);
    encodedStrings[5102] = decode(163, 7611);
    encodedStrings[5103] = decode(162, 11647);
    encodedStrings[5104] = decode(189, -4471);
    encodedStrings[5105] = decode(188, -7468);
    encodedStrings[5106] = decode(191, 27256);
    encodedStrings[5107] = decode(190, 9594);
    encodedStrings[5108] = decode(185, -31109);
    encodedStrings[5109] = decode(184, -8422);
    encodedStrings[5110] = decode(187, -32688);
    encodedStrings[5111] = decode(186, -12035);
    encodedStrings[5112] = decode(181, 11738);
    encodedStrings[5113] = decode(180, 23363);
    encodedStrings[5114] = decode(183, 28725);
    encodedStrings[5115] = decode(182, 29119);
    encodedStrings[5116] = decode(177, 28185);
    encodedStrings[5117] = decode(176, -32397);
    encodedStrings[5118] = decode(179, -15372);
    encodedStrings[5119] = decode(178, -5076);
    // From slot 5120 onward the first arguments move into the 1280..2047 range. Slots 5120..5135
    // use 1856..1871.
    encodedStrings[5120] = decode(1869, 15394);
    encodedStrings[5121] = decode(1868, -30663);
    encodedStrings[5122] = decode(1871, -14882);
    encodedStrings[5123] = decode(1870, -4692);
    encodedStrings[5124] = decode(1865, 9122);
    encodedStrings[5125] = decode(1864, 22176);
    encodedStrings[5126] = decode(1867, -4259);
    encodedStrings[5127] = decode(1866, -15243);
    encodedStrings[5128] = decode(1861, -22477);
    encodedStrings[5129] = decode(1860, -17283);
    encodedStrings[5130] = decode(1863, 23624);
    encodedStrings[5131] = decode(1862, 16398);
    encodedStrings[5132] = decode(1857, 26559);
    encodedStrings[5133] = decode(1856, -18337);
    encodedStrings[5134] = decode(1859, 14884);
    encodedStrings[5135] = decode(1858, 24160);
    encodedStrings[5136] = decode(1885, 7367);
    encodedStrings[5137] = decode(1884, 2006);
    encodedStrings[5138] = decode(1887, 18897);
    encodedStrings[5139] = decode(1886, -3785);
    encodedStrings[5140] = decode(1881, 20190);
    encodedStrings[5141] = decode(1880, 14965);
    encodedStrings[5142] = decode(1883, 10910);
    encodedStrings[5143] = decode(1882, 32617);
    encodedStrings[5144] = decode(1877, 11098);
    encodedStrings[5145] = decode(1876, -15215);
    encodedStrings[5146] = decode(1879, -24782);
    encodedStrings[5147] = decode(1878, 28704);
    encodedStrings[5148] = decode(1873, 13239);
    encodedStrings[5149] = decode(1872, -12746);
    encodedStrings[5150] = decode(1875, -7929);
    encodedStrings[5151] = decode(1874, -20274);
    encodedStrings[5152] = decode(1901, 32302);
    encodedStrings[5153] = decode(1900, 10501);
    encodedStrings[5154] = decode(1903, -18397);
    encodedStrings[5155] = decode(1902, 7552);
    encodedStrings[5156] = decode(1897, 26872);
    encodedStrings[5157] = decode(1896, 20898);
    encodedStrings[5158] = decode(1899, -5910);
    encodedStrings[5159] = decode(1898, 26561);
    encodedStrings[5160] = decode(1893, 31694);
    encodedStrings[5161] = decode(1892, 23319);
    encodedStrings[5162] = decode(1895, -14621);
    encodedStrings[5163] = decode(1894, 17310);
    encodedStrings[5164] = decode(1889, -5460);
    encodedStrings[5165] = decode(1888, -19371);
    encodedStrings[5166] = decode(1891, 12409);
    encodedStrings[5167] = decode(1890, 29574);
    encodedStrings[5168] = decode(1917, 8371);
    encodedStrings[5169] = decode(1916, 12186);
    encodedStrings[5170] = decode(1919, 22666);
    encodedStrings[5171] = decode(1918, 16675);
    encodedStrings[5172] = decode(1913, 28787);
    encodedStrings[5173] = decode(1912, -9865);
    encodedStrings[5174] = decode(1915, -8703);
    encodedStrings[5175] = decode(1914, 15993);
    encodedStrings[5176] = decode(1909, -30047);
    encodedStrings[5177] = decode(1908, -23514);
    encodedStrings[5178] = decode(1911, -1115);
    encodedStrings[5179] = decode(1910, -8028);
    encodedStrings[5180] = decode(1905, 24937);
    encodedStrings[5181] = decode(1904, -27031);
    encodedStrings[5182] = decode(1907, 373);
    encodedStrings[5183] = decode(1906, -18908);
    encodedStrings[5184] = decode(1805, 16823);
    encodedStrings[5185] = decode(1804, -13078);
    encodedStrings[5186] = decode(1807, 18342);
    encodedStrings[5187] = decode(1806, -9490);
    encodedStrings[5188] = decode(1801, 16378);
    encodedStrings[5189] = decode(1800, 8032);
    encodedStrings[5190] = decode(1803, -29139);
    encodedStrings[5191] = decode(1802, -16711);
    encodedStrings[5192] = decode(1797, 770);
    encodedStrings[5193] = decode(1796, -7253);
    encodedStrings[5194] = decode(1799, 22377);
    encodedStrings[5195] = decode(1798, 329);
    encodedStrings[5196] = decode(1793, -6315);
    encodedStrings[5197] = decode(1792, 32500);
    encodedStrings[5198] = decode(1795, -32143);
    encodedStrings[5199] = decode(1794, 24194);
    encodedStrings[5200] = decode(1821, 15323);
    encodedStrings[5201] = decode(1820, -26690);
    encodedStrings[5202] = decode(1823, 23752);
    encodedStrings[5203] = decode(1822, -29368);
    encodedStrings[5204] = decode(1817, -16822);
    encodedStrings[5205] = decode(1816, 5527);
    encodedStrings[5206] = decode(1819, -9647);
    encodedStrings[5207] = decode(1818, 20804);
    encodedStrings[5208] = decode(1813, 28193);
    encodedStrings[5209] = decode(1812, 1798);
    encodedStrings[5210] = decode(1815, 22399);
    encodedStrings[5211] = decode(1814, -12787);
    encodedStrings[5212] = decode(1809, 16247);
    encodedStrings[5213] = decode(1808, 8473);
    encodedStrings[5214] = decode(1811, -13317);
    encodedStrings[5215] = decode(1810, -27204);
    encodedStrings[5216] = decode(1837, 30585);
    encodedStrings[5217] = decode(1836, 30656);
    encodedStrings[5218] = decode(1839, 27957);
    encodedStrings[5219] = decode(1838, -27283);
    encodedStrings[5220] = decode(1833, -28966);
    encodedStrings[5221] = decode(1832, -24634);
    encodedStrings[5222] = decode(1835, 30581);
    encodedStrings[5223] = decode(1834, 22975);
    encodedStrings[5224] = decode(1829, 185);
    encodedStrings[5225] = decode(1828, 13843);
    encodedStrings[5226] = decode(1831, 3848);
    encodedStrings[5227] = decode(1830, -25344);
    encodedStrings[5228] = decode(1825, 29910);
    encodedStrings[5229] = decode(1824, -31687);
    encodedStrings[5230] = decode(1827, 3219);
    encodedStrings[5231] = decode(1826, 18837);
    encodedStrings[5232] = decode(1853, 21477);
    encodedStrings[5233] = decode(1852, 18359);
    encodedStrings[5234] = decode(1855, -30588);
    encodedStrings[5235] = decode(1854, -9480);
    encodedStrings[5236] = decode(1849, -13036);
    encodedStrings[5237] = decode(1848, 27146);
    encodedStrings[5238] = decode(1851, -32500);
    encodedStrings[5239] = decode(1850, -23207);
    encodedStrings[5240] = decode(1845, -27494);
    encodedStrings[5241] = decode(1844, -32006);
    encodedStrings[5242] = decode(1847, -26649);
    encodedStrings[5243] = decode(1846, 491);
    encodedStrings[5244] = decode(1841, 10398);
    encodedStrings[5245] = decode(1840, 31860);
    encodedStrings[5246] = decode(1843, -14281);
    encodedStrings[5247] = decode(1842, -8629);
    encodedStrings[5248] = decode(1997, -612);
    encodedStrings[5249] = decode(1996, 18427);
    encodedStrings[5250] = decode(1999, 20034);
    encodedStrings[5251] = decode(1998, -15619);
    encodedStrings[5252] = decode(1993, -31601);
    encodedStrings[5253] = decode(1992, 28087);
    encodedStrings[5254] = decode(1995, -6190);
    encodedStrings[5255] = decode(1994, 32638);
    encodedStrings[5256] = decode(1989, -1929);
    encodedStrings[5257] = decode(1988, -11356);
    encodedStrings[5258] = decode(1991, -690);
    encodedStrings[5259] = decode(1990, -28153);
    encodedStrings[5260] = decode(1985, 30016);
    encodedStrings[5261] = decode(1984, 24925);
    encodedStrings[5262] = decode(1987, 18372);
    encodedStrings[5263] = decode(1986, 25644);
    encodedStrings[5264] = decode(2013, 6155);
    encodedStrings[5265] = decode(2012, 12587);
    encodedStrings[5266] = decode(2015, -5546);
    encodedStrings[5267] = decode(2014, 23869);
    encodedStrings[5268] = decode(2009, -2666);
    encodedStrings[5269] = decode(2008, 2493);
    encodedStrings[5270] = decode(2011, 2925);
    encodedStrings[5271] = decode(2010, -19581);
    encodedStrings[5272] = decode(2005, 16528);
    encodedStrings[5273] = decode(2004, -18788);
    encodedStrings[5274] = decode(2007, 6987);
    encodedStrings[5275] = decode(2006, 3265);
    encodedStrings[5276] = decode(2001, -14850);
    encodedStrings[5277] = decode(2000, -28542);
    encodedStrings[5278] = decode(2003, 25442);
    encodedStrings[5279] = decode(2002, 19717);
    encodedStrings[5280] = decode(2029, 10253);
    encodedStrings[5281] = decode(2028, 21842);
    encodedStrings[5282] = decode(2031, -15287);
    encodedStrings[5283] = decode(2030, 25841);
    encodedStrings[5284] = decode(2025, 23424);
    encodedStrings[5285] = decode(2024, -1303);
    encodedStrings[5286] = decode(2027, -23054);
    encodedStrings[5287] = decode(2026, -6878);
    encodedStrings[5288] = decode(2021, 9306);
    encodedStrings[5289] = decode(2020, 3935);
    encodedStrings[5290] = decode(2023, -13083);
    encodedStrings[5291] = decode(2022, -22663);
    encodedStrings[5292] = decode(2017, 10307);
    encodedStrings[5293] = decode(2016, 528);
    encodedStrings[5294] = decode(2019, -19224);
    encodedStrings[5295] = decode(2018, -16811);
    encodedStrings[5296] = decode(2045, 19878);
    encodedStrings[5297] = decode(2044, 19005);
    encodedStrings[5298] = decode(2047, -4257);
    encodedStrings[5299] = decode(2046, -15126);
    encodedStrings[5300] = decode(2041, -23445);
    encodedStrings[5301] = decode(2040, 466);
    encodedStrings[5302] = decode(2043, 19141);
    encodedStrings[5303] = decode(2042, 31144);
    encodedStrings[5304] = decode(2037, 19950);
    encodedStrings[5305] = decode(2036, 23488);
    encodedStrings[5306] = decode(2039, -30785);
    encodedStrings[5307] = decode(2038, -29633);
    encodedStrings[5308] = decode(2033, 5848);
    encodedStrings[5309] = decode(2032, -23749);
    encodedStrings[5310] = decode(2035, -22829);
    encodedStrings[5311] = decode(2034, 26212);
    encodedStrings[5312] = decode(1933, 1934);
    encodedStrings[5313] = decode(1932, -341);
    encodedStrings[5314] = decode(1935, -18159);
    encodedStrings[5315] = decode(1934, 62);
    encodedStrings[5316] = decode(1929, 15199);
    encodedStrings[5317] = decode(1928, -957);
    encodedStrings[5318] = decode(1931, 14932);
    encodedStrings[5319] = decode(1930, 32639);
    encodedStrings[5320] = decode(1925, 25639);
    encodedStrings[5321] = decode(1924, -1332);
    encodedStrings[5322] = decode(1927, 29781);
    encodedStrings[5323] = decode(1926, 6643);
    encodedStrings[5324] = decode(1921, -32312);
    encodedStrings[5325] = decode(1920, -26741);
    encodedStrings[5326] = decode(1923, 8306);
    encodedStrings[5327] = decode(1922, 14181);
    encodedStrings[5328] = decode(1949, 14333);
    encodedStrings[5329] = decode(1948, 15223);
    encodedStrings[5330] = decode(1951, 17803);
    encodedStrings[5331] = decode(1950, -25395);
    encodedStrings[5332] = decode(1945, 10820);
    encodedStrings[5333] = decode(1944, 6088);
    encodedStrings[5334] = decode(1947, -951);
    encodedStrings[5335] = decode(1946, 20373);
    encodedStrings[5336] = decode(1941, -17874);
    encodedStrings[5337] = decode(1940, 4312);
    encodedStrings[5338] = decode(1943, 30040);
    encodedStrings[5339] = decode(1942, 2619);
    encodedStrings[5340] = decode(1937, 12533);
    encodedStrings[5341] = decode(1936, 7909);
    encodedStrings[5342] = decode(1939, -11686);
    encodedStrings[5343] = decode(1938, -25480);
    encodedStrings[5344] = decode(1965, -29773);
    encodedStrings[5345] = decode(1964, 31371);
    encodedStrings[5346] = decode(1967, -31519);
    encodedStrings[5347] = decode(1966, 15948);
    encodedStrings[5348] = decode(1961, -15967);
    encodedStrings[5349] = decode(1960, -15364);
    encodedStrings[5350] = decode(1963, 12692);
    encodedStrings[5351] = decode(1962, 16451);
    encodedStrings[5352] = decode(1957, -15145);
    encodedStrings[5353] = decode(1956, -27084);
    encodedStrings[5354] = decode(1959, -26998);
    encodedStrings[5355] = decode(1958, 1929);
    encodedStrings[5356] = decode(1953, 6924);
    encodedStrings[5357] = decode(1952, 9259);
    encodedStrings[5358] = decode(1955, -12085);
    encodedStrings[5359] = decode(1954, 25985);
    encodedStrings[5360] = decode(1981, 8729);
    encodedStrings[5361] = decode(1980, -5485);
    encodedStrings[5362] = decode(1983, -7438);
    encodedStrings[5363] = decode(1982, 8515);
    encodedStrings[5364] = decode(1977, 31513);
    encodedStrings[5365] = decode(1976, -5109);
    encodedStrings[5366] = decode(1979, -9318);
    encodedStrings[5367] = decode(1978, -29567);
    encodedStrings[5368] = decode(1973, -30792);
    encodedStrings[5369] = decode(1972, 32129);
    encodedStrings[5370] = decode(1975, 21159);
    encodedStrings[5371] = decode(1974, -30657);
    encodedStrings[5372] = decode(1969, -15904);
    encodedStrings[5373] = decode(1968, -17700);
    encodedStrings[5374] = decode(1971, 20454);
    encodedStrings[5375] = decode(1970, 31287);
    encodedStrings[5376] = decode(1613, -8438);
    encodedStrings[5377] = decode(1612, -25495);
    encodedStrings[5378] = decode(1615, 20694);
    encodedStrings[5379] = decode(1614, -10424);
    encodedStrings[5380] = decode(1609, -3240);
    encodedStrings[5381] = decode(1608, -15105);
    encodedStrings[5382] = decode(1611, 8047);
    encodedStrings[5383] = decode(1610, -30002);
    encodedStrings[5384] = decode(1605, 2362);
    encodedStrings[5385] = decode(1604, 20996);
    encodedStrings[5386] = decode(1607, 15028);
    encodedStrings[5387] = decode(1606, -21616);
    encodedStrings[5388] = decode(1601, 29973);
    encodedStrings[5389] = decode(1600, -18994);
    encodedStrings[5390] = decode(1603, -10520);
    encodedStrings[5391] = decode(1602, 28969);
    encodedStrings[5392] = decode(1629, 19447);
    encodedStrings[5393] = decode(1628, -27192);
    encodedStrings[5394] = decode(1631, -25898);
    encodedStrings[5395] = decode(1630, -3142);
    encodedStrings[5396] = decode(1625, 27356);
    encodedStrings[5397] = decode(1624, 14712);
    encodedStrings[5398] = decode(1627, 25884);
    encodedStrings[5399] = decode(1626, -5545);
    encodedStrings[5400] = decode(1621, 32066);
    encodedStrings[5401] = decode(1620, 8905);
    encodedStrings[5402] = decode(1623, -17226);
    encodedStrings[5403] = decode(1622, 6443);
    encodedStrings[5404] = decode(1617, -8089);
    encodedStrings[5405] = decode(1616, -27581);
    encodedStrings[5406] = decode(1619, -14224);
    encodedStrings[5407] = decode(1618, -27749);
    encodedStrings[5408] = decode(1645, 26091);
    encodedStrings[5409] = decode(1644, -585);
    encodedStrings[5410] = decode(1647, -29399);
    encodedStrings[5411] = decode(1646, -11118);
    encodedStrings[5412] = decode(1641, 11297);
    encodedStrings[5413] = decode(1640, -25388);
    encodedStrings[5414] = decode(1643, -31326);
    encodedStrings[5415] = decode(1642, 9615);
    encodedStrings[5416] = decode(1637, 1883);
    encodedStrings[5417] = decode(1636, -2618);
    encodedStrings[5418] = decode(1639, 12733);
    encodedStrings[5419] = decode(1638, -1601);
    encodedStrings[5420] = decode(1633, -30355);
    encodedStrings[5421] = decode(1632, -8603);
    encodedStrings[5422] = decode(1635, -135);
    encodedStrings[5423] = decode(1634, 30002);
    encodedStrings[5424] = decode(1661, -14906);
    encodedStrings[5425] = decode(1660, 20351);
    encodedStrings[5426] = decode(1663, -16474);
    encodedStrings[5427] = decode(1662, 16543);
    encodedStrings[5428] = decode(1657, 10070);
    encodedStrings[5429] = decode(1656, -7468);
    encodedStrings[5430] = decode(1659, 6057);
    encodedStrings[5431] = decode(1658, 28821);
    encodedStrings[5432] = decode(1653, 15991);
    encodedStrings[5433] = decode(1652, 1635);
    encodedStrings[5434] = decode(1655, 32430);
    encodedStrings[5435] = decode(1654, 26821);
    encodedStrings[5436] = decode(1649, -10987);
    encodedStrings[5437] = decode(1648, 22973);
    encodedStrings[5438] = decode(1651, 24294);
    encodedStrings[5439] = decode(1650, 20114);
    encodedStrings[5440] = decode(1549, -32494);
    encodedStrings[5441] = decode(1548, 22748);
    encodedStrings[5442] = decode(1551, 19563);
    encodedStrings[5443] = decode(1550, -24781);
    encodedStrings[5444] = decode(1545, 6918);
    encodedStrings[5445] = decode(1544, 25027);
    encodedStrings[5446] = decode(1547, 17259);
    encodedStrings[5447] = decode(1546, 20093);
    encodedStrings[5448] = decode(1541, -18260);
    encodedStrings[5449] = decode(1540, -29448);
    encodedStrings[5450] = decode(1543, 10390);
    encodedStrings[5451] = decode(1542, -20533);
    encodedStrings[5452] = decode(1537, -7299);
    encodedStrings[5453] = decode(1536, -4034);
    encodedStrings[5454] = decode(1539, 11142);
    encodedStrings[5455] = decode(1538, 21852);
    encodedStrings[5456] = decode(1565, -18831);
    encodedStrings[5457] = decode(1564, -29661);
    encodedStrings[5458] = decode(1567, -17170);
    encodedStrings[5459] = decode(1566, 32487);
    encodedStrings[5460] = decode(1561, 23497);
    encodedStrings[5461] = decode(1560, -4071);
    encodedStrings[5462] = decode(1563, -23478);
    encodedStrings[5463] = decode(1562, -2640);
    encodedStrings[5464] = decode(1557, 12133);
    encodedStrings[5465] = decode(1556, -16870);
    encodedStrings[5466] = decode(1559, -20855);
    encodedStrings[5467] = decode(1558, 11835);
    encodedStrings[5468] = decode(1553, -834);
    encodedStrings[5469] = decode(1552, 3549);
    encodedStrings[5470] = decode(1555, -18691);
    encodedStrings[5471] = decode(1554, 2637);
    encodedStrings[5472] = decode(1581, 27195);
    encodedStrings[5473] = decode(1580, 25301);
    encodedStrings[5474] = decode(1583, 20096);
    encodedStrings[5475] = decode(1582, -18240);
    encodedStrings[5476] = decode(1577, 17397);
    encodedStrings[5477] = decode(1576, 3856);
    encodedStrings[5478] = decode(1579, 27984);
    encodedStrings[5479] = decode(1578, 21283);
    encodedStrings[5480] = decode(1573, -29601);
    encodedStrings[5481] = decode(1572, 15576);
    encodedStrings[5482] = decode(1575, 27394);
    encodedStrings[5483] = decode(1574, 7093);
    encodedStrings[5484] = decode(1569, -4615);
    encodedStrings[5485] = decode(1568, 10581);
    encodedStrings[5486] = decode(1571, 26824);
    encodedStrings[5487] = decode(1570, 1585);
    encodedStrings[5488] = decode(1597, 10438);
    encodedStrings[5489] = decode(1596, 7494);
    encodedStrings[5490] = decode(1599, 17144);
    encodedStrings[5491] = decode(1598, -17880);
    encodedStrings[5492] = decode(1593, 5441);
    encodedStrings[5493] = decode(1592, 7520);
    encodedStrings[5494] = decode(1595, -828);
    encodedStrings[5495] = decode(1594, -23167);
    encodedStrings[5496] = decode(1589, 25861);
    encodedStrings[5497] = decode(1588, 30815);
    encodedStrings[5498] = decode(1591, 23146);
    encodedStrings[5499] = decode(1590, -4894);
    encodedStrings[5500] = decode(1585, 23506);
    encodedStrings[5501] = decode(1584, -12429);
    encodedStrings[5502] = decode(1587, 21327);
    encodedStrings[5503] = decode(1586, 18063);
    encodedStrings[5504] = decode(1741, 11015);
    encodedStrings[5505] = decode(1740, -16941);
    encodedStrings[5506] = decode(1743, -11194);
    encodedStrings[5507] = decode(1742, -12854);
    encodedStrings[5508] = decode(1737, 15864);
    encodedStrings[5509] = decode(1736, 29648);
    encodedStrings[5510] = decode(1739, -16734);
    encodedStrings[5511] = decode(1738, -26622);
    encodedStrings[5512] = decode(1733, 10564);
    encodedStrings[5513] = decode(1732, -21810);
    encodedStrings[5514] = decode(1735, 30288);
    encodedStrings[5515] = decode(1734, 18816);
    encodedStrings[5516] = decode(1729, 14689);
    encodedStrings[5517] = decode(1728, -21921);
    encodedStrings[5518] = decode(1731, -28540);
    encodedStrings[5519] = decode(1730, -14608);
    encodedStrings[5520] = decode(1757, 19972);
    encodedStrings[5521] = decode(1756, 10208);
    encodedStrings[5522] = decode(1759, -14951);
    encodedStrings[5523] = decode(1758, -68);
    encodedStrings[5524] = decode(1753, 16769);
    encodedStrings[5525] = decode(1752, -19478);
    encodedStrings[5526] = decode(1755, 10969);
    encodedStrings[5527] = decode(1754, 12011);
    encodedStrings[5528] = decode(1749, 7162);
    encodedStrings[5529] = decode(1748, 23752);
    encodedStrings[5530] = decode(1751, -20907);
    encodedStrings[5531] = decode(1750, -19511);
    encodedStrings[5532] = decode(1745, 7575);
    encodedStrings[5533] = decode(1744, 19028);
    encodedStrings[5534] = decode(1747, 10250);
    encodedStrings[5535] = decode(1746, -25322);
    encodedStrings[5536] = decode(1773, 10032);
    encodedStrings[5537] = decode(1772, -30300);
    encodedStrings[5538] = decode(1775, 16370);
    encodedStrings[5539] = decode(1774, 779);
    encodedStrings[5540] = decode(1769, -13332);
    encodedStrings[5541] = decode(1768, -5822);
    encodedStrings[5542] = decode(1771, 3132);
    encodedStrings[5543] = decode(1770, -20166);
    encodedStrings[5544] = decode(1765, 22039);
    encodedStrings[5545] = decode(1764, -31821);
    encodedStrings[5546] = decode(1767, -16354);
    encodedStrings[5547] = decode(1766, 11818);
    encodedStrings[5548] = decode(1761, 15019);
    encodedStrings[5549] = decode(1760, 31309);
    encodedStrings[5550] = decode(1763, 8000);
    encodedStrings[5551] = decode(1762, -24214);
    encodedStrings[5552] = decode(1789, -27842);
    encodedStrings[5553] = decode(1788, -32375);
    encodedStrings[5554] = decode(1791, -12918);
    encodedStrings[5555] = decode(1790, 2245);
    encodedStrings[5556] = decode(1785, -24164);
    encodedStrings[5557] = decode(1784, -29593);
    encodedStrings[5558] = decode(1787, -1045);
    encodedStrings[5559] = decode(1786, 13200);
    encodedStrings[5560] = decode(1781, -8949);
    encodedStrings[5561] = decode(1780, -32760);
    encodedStrings[5562] = decode(1783, 4108);
    encodedStrings[5563] = decode(1782, -1550);
    encodedStrings[5564] = decode(1777, -12963);
    encodedStrings[5565] = decode(1776, 13775);
    encodedStrings[5566] = decode(1779, -28098);
    encodedStrings[5567] = decode(1778, -13954);
    encodedStrings[5568] = decode(1677, 19058);
    encodedStrings[5569] = decode(1676, -30128);
    encodedStrings[5570] = decode(1679, 7202);
    encodedStrings[5571] = decode(1678, 26123);
    encodedStrings[5572] = decode(1673, -14738);
    encodedStrings[5573] = decode(1672, -21568);
    encodedStrings[5574] = decode(1675, 25463);
    encodedStrings[5575] = decode(1674, 10838);
    encodedStrings[5576] = decode(1669, 9304);
    encodedStrings[5577] = decode(1668, 8278);
    encodedStrings[5578] = decode(1671, -5101);
    encodedStrings[5579] = decode(1670, -1736);
    encodedStrings[5580] = decode(1665, -6913);
    encodedStrings[5581] = decode(1664, -22164);
    encodedStrings[5582] = decode(1667, -7189);
    encodedStrings[5583] = decode(1666, 6680);
    encodedStrings[5584] = decode(1693, -31057);
    encodedStrings[5585] = decode(1692, -5810);
    encodedStrings[5586] = decode(1695, -25251);
    encodedStrings[5587] = decode(1694, -2263);
    encodedStrings[5588] = decode(1689, 14008);
    encodedStrings[5589] = decode(1688, -7466);
    encodedStrings[5590] = decode(1691, 718);
    encodedStrings[5591] = decode(1690, -17146);
    encodedStrings[5592] = decode(1685, -24439);
    encodedStrings[5593] = decode(1684, 19090);
    encodedStrings[5594] = decode(1687, 28564);
    encodedStrings[5595] = decode(1686, 4987);
    encodedStrings[5596] = decode(1681, -20932);
    encodedStrings[5597] = decode(1680, 10192);
    encodedStrings[5598] = decode(1683, -18249);
    encodedStrings[5599] = decode(1682, 12560);
    encodedStrings[5600] = decode(1709, 21866);
    encodedStrings[5601] = decode(1708, 7682);
    encodedStrings[5602] = decode(1711, 27437);
    encodedStrings[5603] = decode(1710, -32536);
    encodedStrings[5604] = decode(1705, -13464);
    encodedStrings[5605] = decode(1704, 18545);
    encodedStrings[5606] = decode(1707, -10616);
    encodedStrings[5607] = decode(1706, -404);
    encodedStrings[5608] = decode(1701, 7873);
    encodedStrings[5609] = decode(1700, 3210);
    encodedStrings[5610] = decode(1703, -12205);
    encodedStrings[5611] = decode(1702, 4398);
    encodedStrings[5612] = decode(1697, 12333);
    encodedStrings[5613] = decode(1696, 17450);
    encodedStrings[5614] = decode(1699, 11102);
    encodedStrings[5615] = decode(1698, -16204);
    encodedStrings[5616] = decode(1725, -10760);
    encodedStrings[5617] = decode(1724, -26973);
    encodedStrings[5618] = decode(1727, 32306);
    encodedStrings[5619] = decode(1726, -26601);
    encodedStrings[5620] = decode(1721, 16997);
    encodedStrings[5621] = decode(1720, 29321);
    encodedStrings[5622] = decode(1723, 25493);
    encodedStrings[5623] = decode(1722, 6405);
    encodedStrings[5624] = decode(1717, -7862);
    encodedStrings[5625] = decode(1716, 25715);
    encodedStrings[5626] = decode(1719, -1984);
    encodedStrings[5627] = decode(1718, 31950);
    encodedStrings[5628] = decode(1713, 20583);
    encodedStrings[5629] = decode(1712, -10416);
    encodedStrings[5630] = decode(1715, 26665);
    encodedStrings[5631] = decode(1714, 24967);
    encodedStrings[5632] = decode(1357, -4458);
    encodedStrings[5633] = decode(1356, -7552);
    encodedStrings[5634] = decode(1359, -13953);
    encodedStrings[5635] = decode(1358, 9304);
    encodedStrings[5636] = decode(1353, 26357);
    encodedStrings[5637] = decode(1352, 28698);
    encodedStrings[5638] = decode(1355, -2616);
    encodedStrings[5639] = decode(1354, -4922);
    encodedStrings[5640] = decode(1349, -12705);
    encodedStrings[5641] = decode(1348, -30143);
    encodedStrings[5642] = decode(1351, -5265);
    encodedStrings[5643] = decode(1350, 8253);
    encodedStrings[5644] = decode(1345, -14932);
    encodedStrings[5645] = decode(1344, -29888);
    encodedStrings[5646] = decode(1347, -20622);
    encodedStrings[5647] = decode(1346, -23208);
    encodedStrings[5648] = decode(1373, 4504);
    encodedStrings[5649] = decode(1372, -27051);
    encodedStrings[5650] = decode(1375, -3230);
    encodedStrings[5651] = decode(1374, -29651);
    encodedStrings[5652] = decode(1369, -15562);
    encodedStrings[5653] = decode(1368, -15176);
    encodedStrings[5654] = decode(1371, -648);
    encodedStrings[5655] = decode(1370, 7833);
    encodedStrings[5656] = decode(1365, 24305);
    encodedStrings[5657] = decode(1364, -2030);
    encodedStrings[5658] = decode(1367, -15563);
    encodedStrings[5659] = decode(1366, -6925);
    encodedStrings[5660] = decode(1361, 4700);
    encodedStrings[5661] = decode(1360, -5624);
    encodedStrings[5662] = decode(1363, 25393);
    encodedStrings[5663] = decode(1362, 11632);
    encodedStrings[5664] = decode(1389, 12833);
    encodedStrings[5665] = decode(1388, -31135);
    encodedStrings[5666] = decode(1391, 22775);
    encodedStrings[5667] = decode(1390, 23304);
    encodedStrings[5668] = decode(1385, 7991);
    encodedStrings[5669] = decode(1384, 29460);
    encodedStrings[5670] = decode(1387, -8833);
    encodedStrings[5671] = decode(1386, -9113);
    encodedStrings[5672] = decode(1381, 29584);
    encodedStrings[5673] = decode(1380, 9384);
    encodedStrings[5674] = decode(1383, 17976);
    encodedStrings[5675] = decode(1382, -30269);
    encodedStrings[5676] = decode(1377, 22124);
    encodedStrings[5677] = decode(1376, 9243);
    encodedStrings[5678] = decode(1379, -21227);
    encodedStrings[5679] = decode(1378, -21293);
    encodedStrings[5680] = decode(1405, 17013);
    encodedStrings[5681] = decode(1404, -30394);
    encodedStrings[5682] = decode(1407, -8195);
    encodedStrings[5683] = decode(1406, 29567);
    encodedStrings[5684] = decode(1401, 7113);
    encodedStrings[5685] = decode(1400, -25891);
    encodedStrings[5686] = decode(1403, 6565);
    encodedStrings[5687] = decode(1402, 17930);
    encodedStrings[5688] = decode(1397, -31537);
    encodedStrings[5689] = decode(1396, -30846);
    encodedStrings[5690] = decode(1399, 9640);
    encodedStrings[5691] = decode(1398, -10098);
    encodedStrings[5692] = decode(1393, -11838);
    encodedStrings[5693] = decode(1392, -13170);
    encodedStrings[5694] = decode(1395, -2719);
    encodedStrings[5695] = decode(1394, 27883);
    encodedStrings[5696] = decode(1293, -23670);
    encodedStrings[5697] = decode(1292, -31851);
    encodedStrings[5698] = decode(1295, 14462);
    encodedStrings[5699] = decode(1294, 20775);
    encodedStrings[5700] = decode(1289, -32307);
    encodedStrings[5701] = decode(1288, -1942);
    encodedStrings[5702] = decode(1291, -8390);
    encodedStrings[5703] = decode(1290, 3190);
    encodedStrings[5704] = decode(1285, 22899);
    encodedStrings[5705] = decode(1284, -9615);
    encodedStrings[5706] = decode(1287, -29119);
    encodedStrings[5707] = decode(1286, 9707);
    encodedStrings[5708] = decode(1281, -19052);
    encodedStrings[5709] = decode(1280, -26346);
    encodedStrings[5710] = decode(1283, -29461);
    encodedStrings[5711] = decode(1282, -8568);
    encodedStrings[5712] = decode(1309, -27191);
    encodedStrings[5713] = decode(1308, 26506);
    encodedStrings[5714] = decode(1311, 17191);
    encodedStrings[5715] = decode(1310, 7899);
    encodedStrings[5716] = decode(1305, -7047);
    encodedStrings[5717] = decode(1304, 6092);
    encodedStrings[5718] = decode(1307, 7489);
    encodedStrings[5719] = decode(1306, -3114);
    encodedStrings[5720] = decode(1301, -3073);
    encodedStrings[5721] = decode(1300, -20755);
    encodedStrings[5722] = decode(1303, -25455);
    encodedStrings[5723] = decode(1302, -14518);
    encodedStrings[5724] = decode(1297, 14282);
    encodedStrings[5725] = decode(1296, -13169);
    encodedStrings[5726] = decode(1299, -11368);
    encodedStrings[5727] = decode(1298, 28687);
    encodedStrings[5728] = decode(1325, -8664);
    encodedStrings[5729] = decode(1324, -29798);
    encodedStrings[5730] = decode(1327, -2430);
    encodedStrings[5731] = decode(1326, -3926);
    encodedStrings[5732] = decode(1321, -29274);
    encodedStrings[5733] = decode(1320, -26134);
    encodedStrings[5734] = decode(1323, 12591);
    encodedStrings[5735] = decode(1322, -4512);
    encodedStrings[5736] = decode(1317, -8990);
    encodedStrings[5737] = decode(1316, -16529);
    encodedStrings[5738] = decode(1319, -14898);
    encodedStrings[5739] = decode(1318, 7766);
    encodedStrings[5740] = decode(1313, 13706);
    encodedStrings[5741] = decode(1312, 9186);
    encodedStrings[5742] = decode(1315, -25351);
    encodedStrings[5743] = decode(1314, -18127);
    encodedStrings[5744] = decode(1341, -2543);
    encodedStrings[5745] = decode(1340, 31135);
    encodedStrings[5746] = decode(1343, -7864);
    encodedStrings[5747] = decode(1342, -7601);
    encodedStrings[5748] = decode(1337, 18595);
    encodedStrings[5749] = decode(1336, -31651);
    encodedStrings[5750] = decode(1339, -6433);
    encodedStrings[5751] = decode(1338, 7194);
    encodedStrings[5752] = decode(1333, -5047);
    encodedStrings[5753] = decode(1332, -22647);
    encodedStrings[5754] = decode(1335, 4805);
    encodedStrings[5755] = decode(1334, 28571);
    encodedStrings[5756] = decode(1329, -28092);
    encodedStrings[5757] = decode(1328, -16731);
    encodedStrings[5758] = decode(1331, 18338);
    encodedStrings[5759] = decode(1330, 18750);
    encodedStrings[5760] = decode(1485, -27685);
    encodedStrings[5761] = decode(1484, -14708);
    encodedStrings[5762] = decode(1487, -21464);
    encodedStrings[5763] = decode(1486, -5147);
    encodedStrings[5764] = decode(1481, 6852);
    encodedStrings[5765] = decode(1480, 2225);
    encodedStrings[5766] = decode(1483, 10809);
    encodedStrings[5767] = decode(1482, 23878);
    encodedStrings[5768] = decode(1477, 30865);
    encodedStrings[5769] = decode(1476, 10200);
    encodedStrings[5770] = decode(1479, 4883);
    encodedStrings[5771] = decode(1478, 25216);
    encodedStrings[5772] = decode(1473, 25160);
    encodedStrings[5773] = decode(1472, -21948);
    encodedStrings[5774] = decode(1475, -27357);
    encodedStrings[5775] = decode(1474, -979);
    encodedStrings[5776] = decode(1501, 19837);
    encodedStrings[5777] = decode(1500, 26319);
    encodedStrings[5778] = decode(1503, -1698);
    encodedStrings[5779] = decode(1502, -12701);
    encodedStrings[5780] = decode(1497, -4499);
    encodedStrings[5781] = decode(1496, -8462);
    encodedStrings[5782] = decode(1499, -4112);
    encodedStrings[5783] = decode(1498, 17740);
    encodedStrings[5784] = decode(1493, 102);
    encodedStrings[5785] = decode(1492, 4349);
    encodedStrings[5786] = decode(1495, 10012);
    encodedStrings[5787] = decode(1494, -29744);
    encodedStrings[5788] = decode(1489, 21555);
    encodedStrings[5789] = decode(1488, 14272);
    encodedStrings[5790] = decode(1491, -20435);
    encodedStrings[5791] = decode(1490, -27166);
    encodedStrings[5792] = decode(1517, -24076);
    encodedStrings[5793] = decode(1516, -27214);
    encodedStrings[5794] = decode(1519, 9366);
    encodedStrings[5795] = decode(1518, -3992);
    encodedStrings[5796] = decode(1513, -13673);
    encodedStrings[5797] = decode(1512, 10420);
    encodedStrings[5798] = decode(1515, 22674);
    encodedStrings[5799] = decode(1514, 20971);
    encodedStrings[5800] = decode(1509, 4695);
    encodedStrings[5801] = decode(1508, -7540);
    encodedStrings[5802] = decode(1511, -12933);
    encodedStrings[5803] = decode(1510, -21354);
    encodedStrings[5804] = decode(1505, -18235);
    encodedStrings[5805] = decode(1504, 27998);
    encodedStrings[5806] = decode(1507, 1923);
    encodedStrings[5807] = decode(1506, 1879);
    encodedStrings[5808] = decode(1533, 6878);
    encodedStrings[5809] = decode(1532, -32568);
    encodedStrings[5810] = decode(1535, -24851);
    encodedStrings[5811] = decode(1534, 1955);
    encodedStrings[5812] = decode(1529, 6102);
    encodedStrings[5813] = decode(1528, 2956);
    encodedStrings[5814] = decode(1531, -17584);
    encodedStrings[5815] = decode(1530, 30700);
    encodedStrings[5816] = decode(1525, 23749);
    encodedStrings[5817] = decode(1524, -23905);
    encodedStrings[5818] = decode(1527, -8993);
    encodedStrings[5819] = decode(1526, -364);
    encodedStrings[5820] = decode(1521, 4337);
    encodedStrings[5821] = decode(1520, 5072);
    encodedStrings[5822] = decode(1523, -13182);
    encodedStrings[5823] = decode(1522, 29544);
    encodedStrings[5824] = decode(1421, -7474);
    encodedStrings[5825] = decode(1420, 13035);
    encodedStrings[5826] = decode(1423, -19252);
    encodedStrings[5827] = decode(1422, -15450);
    encodedStrings[5828] = decode(1417, -29203);
    encodedStrings[5829] = decode(1416, -9220);
    encodedStrings[5830] = decode(1419, -14109);
    encodedStrings[5831] = decode(1418, -17969);
    encodedStrings[5832] = decode(1413, 16254);
    encodedStrings[5833] = decode(1412, -3107);
    encodedStrings[5834] = decode(1415, -26328);
    encodedStrings[5835] = decode(1414, 214);
    encodedStrings[5836] = decode(1409, -27775);
    encodedStrings[5837] = decode(1408, -19953);
    encodedStrings[5838] = decode(1411, -5628);
    encodedStrings[5839] = decode(1410, 28703);
    encodedStrings[5840] = decode(1437, -18906);
    encodedStrings[5841] = decode(1436, 17768);
    encodedStrings[5842] = decode(1439, 8696);
    encodedStrings[5843] = decode(1438, -26233);
    encodedStrings[5844] = decode(1433, -17244);
    encodedStrings[5845] = decode(1432, 13343);
    encodedStrings[5846] = decode(1435, 17146);
    encodedStrings[5847] = decode(1434, 5137);
    encodedStrings[5848] = decode(1429, -2242);
    encodedStrings[5849] = decode(1428, 12800);
    encodedStrings[5850] = decode(1431, 29595);
    encodedStrings[5851] = decode(1430, 17609);
    encodedStrings[5852] = decode(1425, 13584);
    encodedStrings[5853] = decode(1424, 2710);
    encodedStrings[5854] = decode(1427, 9332);
    encodedStrings[5855] = decode(1426, 10972);
    encodedStrings[5856] = decode(1453, 20391);
    encodedStrings[5857] = decode(1452, -32433);
    encodedStrings[5858] = decode(1455, -13739);
    encodedStrings[5859] = decode(1454, 26834);
    encodedStrings[5860] = decode(1449, 21506);
    encodedStrings[5861] = decode(1448, -756);
    encodedStrings[5862] = decode(1451, 7164);
    encodedStrings[5863] = decode(1450, 5896);
    encodedStrings[5864] = decode(1445, -32001);
    encodedStrings[5865] = decode(1444, 20561);
    encodedStrings[5866] = decode(1447, -16482);
    encodedStrings[5867] = decode(1446, 19724);
    // Slot 5869 is the highest index written, and 1440 is its first argument. Extending the table
    // past this point requires the backing array to grow as well.
    encodedStrings[5868] = decode(1441, 13356);
    encodedStrings[5869] = decode(1440, -3121);
  }

  /**
   * Turns the two-part key into a slot index and returns the Class for that slot. A slot holds a
   * String until its first lookup, when the resolved Class replaces it, so later calls skip
   * Class.forName. Every failure is rethrown as a RuntimeException carrying only the message text,
   * not the original exception.
   */
  private static Class resolveClass(long encLo, long encHi) {
    int index = id(encLo, encHi);
    Object cached = encodedStrings[index];
    try {
      if (cached instanceof String) {
        Class result = Class.forName(classNames[index]);
        // Replaces the cached String with the resolved Class. The String check above relies on
        // this: once a slot holds a Class, the slot is never resolved again.
        encodedStrings[index] = result;
        return result;
      }
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
    // When the slot has already been resolved, this cast returns the cached Class. If the slot
    // holds any other non-String object, the cast throws ClassCastException.
    return (Class) cached;
  }

  /**
   * Finds a field declared directly on clazz, and only there. The name and the exact type must
   * both match. Inherited fields and fields whose type is only assignable do not count.
   */
  private static Field findDeclaredField(Class clazz, String fieldName, Class fieldType) {
    Field field = null;
    Field[] fields = clazz.getDeclaredFields();
    for (int i = 0; i < fields.length; ++i) {
      field = fields[i];
      if (field.getName().equals(fieldName) && field.getType() == fieldType) return field;
    }
    return null;
  }

  /**
   * Checks clazz first, then each of its superinterfaces depth first. Interfaces can only declare
   * static fields, so this walk is how a constant inherited through an interface gets found.
   */
  private static Field findField(Class clazz, String fieldName, Class fieldType) {
    Field field = findDeclaredField(clazz, fieldName, fieldType);
    if (field != null) return field;
    Class[] ifaces = clazz.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; i++) {
        field = findField(ifaces[i], fieldName, fieldType);
        if (field != null) return field;
      }
    }
    return null;
  }

  /**
   * Resolves a Field once and caches it in the same slot table that resolveClass uses. The
   * descriptor has three '\b'-separated parts: the owner class key in base 36, the field name, and
   * the field type key in base 36. The last part runs to the end of the string and needs no
   * trailing separator.
   */
  public static Field resolveField(long cacheLo, long cacheHi) {
    int index = id(cacheLo, cacheHi);
    Object cached = encodedStrings[index];
    if (cached instanceof String) {
      String descriptor = classNames[index];
      int start = 0;
      int end = descriptor.indexOf('\b', start);
      // Each class key is parsed in base 36 and passed as the low half, with the high half set to
      // zero. A key that is not valid base 36 throws NumberFormatException, which is not wrapped.
      Class declaringClass = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
      start = end + 1;
      end = descriptor.indexOf('\b', start);
      String fieldName = descriptor.substring(start, end);
      start = end + 1;
      Class declaringClass2 = resolveClass(Long.parseLong(descriptor.substring(start), 36), 0L);
      Class clazz = declaringClass;
      // The lookup order for each class in the hierarchy is: the class's own declared fields, then
      // its interfaces, then its superclass. So a field declared in a subclass hides a field with
      // the same name and type declared higher up.
      while (true) {
        Field field2 = findDeclaredField(clazz, fieldName, declaringClass2);
        if (field2 != null) {
          cached = field2;
          encodedStrings[index] = cached;
          return field2;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
          for (int ii = 0; ii < interfaces.length; ++ii) {
            Field field2b = findField(interfaces[ii], fieldName, declaringClass2);
            if (field2b != null) {
              cached = field2b;
              encodedStrings[index] = cached;
              return field2b;
            }
          }
        }
        // The walk stops after java.lang.Object has been checked. If nothing matched, it falls
        // through to the exception below.
        if (clazz.getName().equals("java.lang.Object")) {
          break;
        }
        clazz = clazz.getSuperclass();
        // getSuperclass returns null for interfaces and primitive types. In that case the walk
        // continues from a fixed class key instead of stopping.
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
        }
      }
      // The message gives the owner class, the field type and the field name, so a failed lookup
      // can be traced back to its descriptor.
      StringBuffer stringbuffer = new StringBuffer();
      stringbuffer.append("NoSuchFieldException in ").append(declaringClass.getName()).append(' ')
          .append(declaringClass2.getName()).append(' ').append(fieldName);
      throw new RuntimeException(stringbuffer.toString());
    }
    return (Field) cached;
  }

  /**
   * Matches a declared method on the name, the exact return type, the parameter count and each
   * parameter type, all by identity. Overloads that differ only in parameter types are therefore
   * told apart, and bridge methods with a different return type are skipped.
   */
  private static Method findDeclaredMethod(Class clazz, String methodName,
                                           Class returnType, int paramCount, Class[] paramTypes) {
    Method method = null;
    Method[] methods = clazz.getDeclaredMethods();
    for (int mi = 0; mi < methods.length; ++mi) {
      method = methods[mi];
      if (!method.getName().equals(methodName)) continue;
      if (method.getReturnType() != returnType) continue;
      Class[] pTypes = method.getParameterTypes();
      if (pTypes.length != paramCount) continue;
      boolean all = true;
      for (int i = 0; i < paramCount; ++i) {
        if (pTypes[i] != paramTypes[i]) {
          all = false;
          break;
        }
      }
      if (all) return method;
    }
    return null;
  }

  /**
   * Checks clazz, then recurses depth first through its superinterfaces. This finds methods that
   * are declared only on an interface, including default methods.
   */
  private static Method findMethod(Class clazz, String methodName,
                                   Class returnType, int paramCount, Class[] paramTypes) {
    Method method = findDeclaredMethod(clazz, methodName, returnType, paramCount, paramTypes);
    if (method != null) return method;
    Class[] ifaces = clazz.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; i++) {
        method = findMethod(ifaces[i], methodName, returnType, paramCount, paramTypes);
        if (method != null) return method;
      }
    }
    return null;
  }

  /**
   * Resolves a Method once and caches it in the slot, the same way resolveField does. After the
   * method name, every type key must be followed by a '\b', including the last one. Without that
   * trailing separator, the final substring call receives an end index of -1 and throws.
   */
  public static Method resolveMethod(long cacheLo, long cacheHi) {
    int index = id(cacheLo, cacheHi);
    Object cached = encodedStrings[index];
    if (cached instanceof String) {
      // '\b'-separated: owner class, method name, parameter types, return type (classes base-36 encoded)
      String descriptor = classNames[index];
      int start = 0;
      int end = descriptor.indexOf('\b', start);
      Class declaringClass = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
      start = end + 1;
      end = descriptor.indexOf('\b', start);
      String methodName = descriptor.substring(start, end);
      Class returnType = null;
      int paramCount = -1;
      int scan = end;
      // Counts the type keys that follow the name. For example, in "A\bm\bP\bR\b" the loop finds
      // the separators after P and after R, so paramCount ends at 2.
      do {
        ++paramCount;
        ++scan;
      } while ((scan = descriptor.indexOf('\b', scan)) > -1);
      // The last type key is the return type, so there is one fewer parameter than keys. With the
      // example above, paramTypes has one entry, P, and R is the return type.
      Class[] paramTypes = new Class[paramCount - 1];
      start = end + 1;
      for (int i = 0; i < paramCount; ++i) {
        end = descriptor.indexOf('\b', start);
        Class resolvedType = resolveClass(Long.parseLong(descriptor.substring(start, end), 36), 0L);
        // Every key is written to returnType, so after the loop returnType holds the last key.
        // Only the earlier keys are stored as parameter types.
        if (i < paramCount - 1) paramTypes[i] = resolvedType;
        returnType = resolvedType;
        start = end + 1;
      }
      Class clazz = declaringClass;
      // The first pass searches declared methods up the superclass chain. This makes a class's own
      // method win over a method that an interface provides.
      while (true) {
        Method method = findDeclaredMethod(clazz, methodName, returnType, paramCount - 1, paramTypes);
        if (method != null) {
          cached = method;
          encodedStrings[index] = cached;
          return method;
        }
        if (clazz.getName().equals("java.lang.Object")) break;
        clazz = clazz.getSuperclass();
        // An owner with no superclass, such as an interface, goes on with the fixed class key.
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
        }
      }
      // The second pass starts again from the owner and, for each class in the chain, searches
      // that class's interfaces.
      clazz = declaringClass;
      while (true) {
        Class[] ifaces = clazz.getInterfaces();
        if (ifaces != null) {
          for (int ii = 0; ii < ifaces.length; ++ii) {
            Method method2 = findMethod(ifaces[ii], methodName, returnType, paramCount - 1, paramTypes);
            if (method2 != null) {
              cached = method2;
              encodedStrings[index] = cached;
              return method2;
            }
          }
        }
        if (clazz.getName().equals("java.lang.Object")) break;
        clazz = clazz.getSuperclass();
        if (clazz == null) {
          clazz = resolveClass(136060116588211L, 0L);
        }
      }
      // The message lists the owner, the return type, the name and the parameter types in
      // declaration order, comma separated.
      StringBuffer stringbuffer = new StringBuffer();
      stringbuffer.append("NoSuchMethodException in ").append(declaringClass.getName()).append(' ')
          .append(returnType.getName()).append(' ').append(methodName).append('(');
      for (int i = 0; i < paramCount - 1; ++i) {
        stringbuffer.append(paramTypes[i].getName());
        if (i + 1 < paramCount - 1) stringbuffer.append(", ");
      }
      stringbuffer.append(')');
      throw new RuntimeException(stringbuffer.toString());
    }
    // When the slot has already been resolved, this returns the cached Method without parsing the
    // descriptor again.
    return (Method) cached;
  }

  // --- packArgs overloads ---

  public static Object[] packArgs(Object a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(Object a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, long a1) {
    return new Object[]{a0, a1};
  }

  /**
   * Returns a new empty array on every call, so two callers never share the same array.
   */
  public static Object[] emptyArgs() {
    return new Object[0];
  }

  public static Object[] packArgs(Object a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(int a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(boolean a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0) {
    return new Object[]{a0};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, int a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(boolean a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, boolean a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, boolean a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, Object a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(long a0, boolean a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, boolean a2, long a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  /**
   * Both ints are boxed as Integer. A caller that passes two long values reaches the long, long
   * overload instead and gets Long elements.
   */
  public static Object[] packArgs(int a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, long a1, int a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, long a6, boolean a7, long a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, int a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, int a2, long a3, Object a4, long a5, Object a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, int a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, boolean a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, byte a1, Object a2, int a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, Object a3, Object a4, int a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, Object a1, int a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, int a3, Object a4, long a5, int a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, int a2, long a3, Object a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, byte a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(boolean a0, boolean a1, boolean a2, int a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, boolean a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, long a3, Object a4, Object a5, long a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, int a4, Object a5, Object a6, long a7, Object a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, long a1, long a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, byte a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3, Object a4, Object a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, boolean a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(byte a0, Object a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(int a0, long a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, Object a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, int a3, boolean a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, long a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(int a0, Object a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, boolean a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, long a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, byte a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(byte a0, Object a1, Object a2, Object a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, long a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, int a1) {
    return new Object[]{a0, a1};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3, Object a4, boolean a5, Object a6, long a7, boolean a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  /**
   * The mixed order is kept on purpose: element 1 is a Byte, while elements 0, 2 and 3 are Longs.
   */
  public static Object[] packArgs(long a0, byte a1, long a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(long a0, long a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, byte a1, long a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, byte a3, Object a4, int a5, long a6, Object a7, long a8) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8};
  }

  public static Object[] packArgs(Object a0, boolean a1, boolean a2, byte a3, long a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, boolean a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, boolean a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, boolean a3, long a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(byte a0, Object a1, boolean a2, long a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2, Object a3, boolean a4, long a5, Object a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(boolean a0, boolean a1, Object a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, long a1, boolean a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, long a1, boolean a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(boolean a0, byte a1, Object a2, Object a3, Object a4, long a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, long a4, boolean a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, Object a3, int a4, Object a5, long a6) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6};
  }

  public static Object[] packArgs(Object a0, boolean a1, Object a2) {
    return new Object[]{a0, a1, a2};
  }

  /**
   * This is the widest overload and produces an eleven-element array. Element 4 is a Boolean and
   * element 9 is a Long; every other element is passed through unchanged.
   */
  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, boolean a4, Object a5, Object a6, Object a7, Object a8, long a9, Object a10) {
    return new Object[]{a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10};
  }

  public static Object[] packArgs(byte a0, long a1, Object a2, Object a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, Object a1, byte a2, long a3, boolean a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(long a0, Object a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, int a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, int a1, int a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    return new Object[]{a0, a1, a2, a3, a4, a5};
  }

  public static Object[] packArgs(long a0, boolean a1, Object a2, Object a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(byte a0, boolean a1, long a2) {
    return new Object[]{a0, a1, a2};
  }

  public static Object[] packArgs(Object a0, boolean a1, byte a2, long a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  public static Object[] packArgs(Object a0, Object a1, long a2, boolean a3, Object a4) {
    return new Object[]{a0, a1, a2, a3, a4};
  }

  public static Object[] packArgs(Object a0, long a1, Object a2, boolean a3) {
    return new Object[]{a0, a1, a2, a3};
  }

  /**
   * Each pack overload returns a new array whose length equals its argument count, with arguments
   * in call order. Primitives are autoboxed, so a byte arrives as Byte and a long as Long, and
   * readers must cast to those wrapper types. The overloads differ only in the order of their
   * parameter types, so changing one signature can silently send existing callers to another
   * overload.
   */
  public static Object[] pack(Object objA, Object objB, Object objC, Object objD, Object objE, Object objF, boolean boolG, long longH) {
    return new Object[]{objA, objB, objC, objD, objE, objF, boolG, longH};
  }

  public static Object[] pack(Object objA, byte byteB, long longC, Object objD, Object objE, Object objF, Object objG) {
    return new Object[]{objA, byteB, longC, objD, objE, objF, objG};
  }

  public static Object[] pack(Object objA, Object objB, long longC, Object objD, Object objE, Object objF) {
    return new Object[]{objA, objB, longC, objD, objE, objF};
  }

  public static Object[] pack(Object objA, Object objB, int intC, int intD, boolean boolE, Object objF, long longG) {
    return new Object[]{objA, objB, intC, intD, boolE, objF, longG};
  }

  public static Object[] pack(Object objA, Object objB, Object objC, Object objD, int intE, boolean boolF, Object objG) {
    return new Object[]{objA, objB, objC, objD, intE, boolF, objG};
  }

  /**
   * The char is boxed as Character, not widened to a number, so index 1 holds a Character.
   */
  public static Object[] pack(long longA, Object objB, char charC) {
    return new Object[]{longA, objB, charC};
  }

  public static Object[] pack(Object objA, Object objB, Object objC, byte byteD, Object objE, Object objF, long longG) {
    return new Object[]{objA, objB, objC, byteD, objE, objF, longG};
  }

  /**
   * Picked over the (boolean, int, long) overload only when the second argument is typed byte; an
   * int argument goes to that other overload.
   */
  public static Object[] pack(boolean boolA, byte byteB, long longC) {
    return new Object[]{boolA, byteB, longC};
  }

  public static Object[] pack(Object objA, int intB, int intC, long longD) {
    return new Object[]{objA, intB, intC, longD};
  }

  public static Object[] pack(boolean boolA, long longB, Object objC) {
    return new Object[]{boolA, longB, objC};
  }

  public static Object[] pack(Object objA, long longB, int intC, int intD) {
    return new Object[]{objA, longB, intC, intD};
  }

  /**
   * Same two types as pack(char, long) but in the opposite order, so element 0 here is a Long, not
   * a Character.
   */
  public static Object[] pack(long longA, char charB) {
    return new Object[]{longA, charB};
  }

  public static Object[] pack(Object objA, Object objB, int intC, int intD, int intE, int intF) {
    return new Object[]{objA, objB, intC, intD, intE, intF};
  }

  public static Object[] pack(Object objA, int intB, Object objC, int intD, int intE) {
    return new Object[]{objA, intB, objC, intD, intE};
  }

  public static Object[] pack(Object objA, byte byteB) {
    return new Object[]{objA, byteB};
  }

  public static Object[] pack(Object objA, int intB, int intC, byte byteD) {
    return new Object[]{objA, intB, intC, byteD};
  }

  public static Object[] pack(Object objA, int intB, byte byteC, int intD, long longE) {
    return new Object[]{objA, intB, byteC, intD, longE};
  }

  public static Object[] pack(byte byteA, Object objB, int intC, int intD, long longE) {
    return new Object[]{byteA, objB, intC, intD, longE};
  }

  public static Object[] pack(int intA, long longB, Object objC) {
    return new Object[]{intA, longB, objC};
  }

  public static Object[] pack(Object objA, byte byteB, long longC, Object objD, Object objE) {
    return new Object[]{objA, byteB, longC, objD, objE};
  }

  public static Object[] pack(int intA, Object objB, long longC) {
    return new Object[]{intA, objB, longC};
  }

  public static Object[] pack(byte byteA, int intB, long longC, Object objD) {
    return new Object[]{byteA, intB, longC, objD};
  }

  public static Object[] pack(int intA, Object objB, Object objC) {
    return new Object[]{intA, objB, objC};
  }

  public static Object[] pack(Object objA, Object objB, boolean boolC, long longD) {
    return new Object[]{objA, objB, boolC, longD};
  }

  public static Object[] pack(byte byteA, Object objB, long longC, boolean boolD) {
    return new Object[]{byteA, objB, longC, boolD};
  }

  public static Object[] pack(long longA, Object objB, int intC, int intD) {
    return new Object[]{longA, objB, intC, intD};
  }

  public static Object[] pack(boolean boolA, boolean boolB, long longC) {
    return new Object[]{boolA, boolB, longC};
  }

  public static Object[] pack(long longA, int intB, Object objC, Object objD) {
    return new Object[]{longA, intB, objC, objD};
  }

  public static Object[] pack(long longA, int intB, int intC, int intD, Object objE) {
    return new Object[]{longA, intB, intC, intD, objE};
  }

  public static Object[] pack(int intA, long longB, Object objC, Object objD, Object objE, int intF, Object objG) {
    return new Object[]{intA, longB, objC, objD, objE, intF, objG};
  }

  public static Object[] pack(int intA, byte byteB, long longC, Object objD, Object objE, Object objF) {
    return new Object[]{intA, byteB, longC, objD, objE, objF};
  }

  public static Object[] pack(int intA, int intB, Object objC, byte byteD, long longE) {
    return new Object[]{intA, intB, objC, byteD, longE};
  }

  public static Object[] pack(long longA, int intB, int intC, Object objD, Object objE) {
    return new Object[]{longA, intB, intC, objD, objE};
  }

  public static Object[] pack(int intA, Object objB, Object objC, long longD) {
    return new Object[]{intA, objB, objC, longD};
  }

  public static Object[] pack(long longA, int intB, Object objC, int intD) {
    return new Object[]{longA, intB, objC, intD};
  }

  public static Object[] pack(byte byteA, long longB, int intC) {
    return new Object[]{byteA, longB, intC};
  }

  public static Object[] pack(int intA, Object objB, int intC, long longD) {
    return new Object[]{intA, objB, intC, longD};
  }

  public static Object[] pack(int intA, long longB, int intC, int intD, Object objE) {
    return new Object[]{intA, longB, intC, intD, objE};
  }

  public static Object[] pack(int intA, int intB, int intC, long longD) {
    return new Object[]{intA, intB, intC, longD};
  }

  public static Object[] pack(int intA, int intB, int intC, Object objD) {
    return new Object[]{intA, intB, intC, objD};
  }

  public static Object[] pack(boolean boolA, int intB, long longC) {
    return new Object[]{boolA, intB, longC};
  }

  public static Object[] pack(boolean boolA, int intB, byte byteC, long longD, Object objE) {
    return new Object[]{boolA, intB, byteC, longD, objE};
  }

  public static Object[] pack(byte byteA, int intB, long longC) {
    return new Object[]{byteA, intB, longC};
  }

  public static Object[] pack(byte byteA, long longB, Object objC, int intD) {
    return new Object[]{byteA, longB, objC, intD};
  }

  public static Object[] pack(boolean boolA, Object objB, long longC) {
    return new Object[]{boolA, objB, longC};
  }

  public static Object[] pack(char charA, long longB) {
    return new Object[]{charA, longB};
  }

  public static Object[] pack(int intA, int intB, long longC) {
    return new Object[]{intA, intB, longC};
  }

  public static Object[] pack(int intA, Object objB, int intC) {
    return new Object[]{intA, objB, intC};
  }

  public static Object[] pack(Object objA, byte byteB, int intC, long longD) {
    return new Object[]{objA, byteB, intC, longD};
  }

  public static Object[] pack(Object objA, Object objB, long longC, int intD) {
    return new Object[]{objA, objB, longC, intD};
  }

  public static Object[] pack(Object objA, long longB, int intC) {
    return new Object[]{objA, longB, intC};
  }

  public static Object[] pack(int intA, byte byteB, long longC) {
    return new Object[]{intA, byteB, longC};
  }

  public static Object[] pack(long longA, Object objB, Object objC, int intD) {
    return new Object[]{longA, objB, objC, intD};
  }

  public static Object[] pack(long longA, int intB, Object objC) {
    return new Object[]{longA, intB, objC};
  }

  public static Object[] pack(Object objA, byte byteB, byte byteC, long longD) {
    return new Object[]{objA, byteB, byteC, longD};
  }

  public static Object[] pack(boolean boolA, int intB, Object objC, int intD, int intE, byte byteF, long longG) {
    return new Object[]{boolA, intB, objC, intD, intE, byteF, longG};
  }

  public static Object[] pack(long longA, boolean boolB, int intC) {
    return new Object[]{longA, boolB, intC};
  }

  public static Object[] pack(Object objA, int intB, byte byteC, long longD) {
    return new Object[]{objA, intB, byteC, longD};
  }

  public static Object[] pack(long longA, byte byteB) {
    return new Object[]{longA, byteB};
  }

  public static Object[] pack(byte byteA, long longB, long longC) {
    return new Object[]{byteA, longB, longC};
  }

  public static Object[] pack(byte byteA, Object objB, int intC, long longD) {
    return new Object[]{byteA, objB, intC, longD};
  }

  public static Object[] pack(int intA, int intB, int intC) {
    return new Object[]{intA, intB, intC};
  }

  public static Object[] pack(Object objA, int intB, long longC, Object objD) {
    return new Object[]{objA, intB, longC, objD};
  }

  public static Object[] pack(long longA, Object objB, byte byteC, int intD, long longE) {
    return new Object[]{longA, objB, byteC, intD, longE};
  }

  public static Object[] pack(Object objA, int intB, long longC, int intD, Object objE) {
    return new Object[]{objA, intB, longC, intD, objE};
  }

  public static Object[] pack(Object objA, int intB, long longC, int intD) {
    return new Object[]{objA, intB, longC, intD};
  }

  public static Object[] pack(Object objA, int intB, int intC, Object objD, int intE, long longF) {
    return new Object[]{objA, intB, intC, objD, intE, longF};
  }

  public static Object[] pack(int intA, Object objB, Object objC, Object objD) {
    return new Object[]{intA, objB, objC, objD};
  }

  /**
   * Decodes encoded[slot] once and caches the interned result, so repeated calls with the same
   * index return the identical String instance. Only the low 16 bits of rawKey are used: the low
   * byte keys even positions and the high byte keys odd positions.
   */
  private static String decode(int index, int rawKey) {
    // XOR with the fixed constant maps call-site indexes to table slots, and the mask keeps the
    // slot in 0..65535. For example, index 0x134D gives slot 0 and index 0x134C gives slot 1. An
    // index whose slot lies past the table end throws ArrayIndexOutOfBoundsException.
    int slot = (index ^ 0x134d) & 0xFFFF;
    if (decoded[slot] == null) {
      // toCharArray gives a private copy, so decoding in place never changes the encoded table. An
      // empty entry makes chars[0] below throw ArrayIndexOutOfBoundsException.
      char[] chars = encoded[slot].toCharArray();
      // Seed picked by the low byte of the first encoded character.
      int seed;
      // The seed is read from the still-encoded first char, before the loop overwrites it, so this
      // lookup must stay ahead of the loop. Only that char's low byte is used, and 255 falls to
      // the default branch.
      switch (chars[0] & 0xFF) {
        case 0:
          seed = 38;
          break;
        case 1:
          seed = 28;
          break;
        case 2:
          seed = 202;
          break;
        case 3:
          seed = 225;
          break;
        case 4:
          seed = 99;
          break;
        case 5:
          seed = 70;
          break;
        case 6:
          seed = 61;
          break;
        case 7:
          seed = 177;
          break;
        case 8:
          seed = 191;
          break;
        case 9:
          seed = 138;
          break;
        case 10:
          seed = 132;
          break;
        case 11:
          seed = 224;
          break;
        case 12:
          seed = 236;
          break;
        case 13:
          seed = 164;
          break;
        case 14:
          seed = 95;
          break;
        case 15:
          seed = 150;
          break;
        case 16:
          seed = 54;
          break;
        case 17:
          seed = 56;
          break;
        case 18:
          seed = 219;
          break;
        case 19:
          seed = 11;
          break;
        case 20:
          seed = 245;
          break;
        case 21:
          seed = 174;
          break;
        case 22:
          seed = 47;
          break;
        case 23:
          seed = 162;
          break;
        case 24:
          seed = 109;
          break;
        case 25:
          seed = 183;
          break;
        case 26:
          seed = 230;
          break;
        case 27:
          seed = 249;
          break;
        case 28:
          seed = 30;
          break;
        case 29:
          seed = 107;
          break;
        case 30:
          seed = 34;
          break;
        case 31:
          seed = 12;
          break;
        case 32:
          seed = 85;
          break;
        case 33:
          seed = 53;
          break;
        case 34:
          seed = 23;
          break;
        case 35:
          seed = 25;
          break;
        case 36:
          seed = 135;
          break;
        case 37:
          seed = 80;
          break;
        case 38:
          seed = 210;
          break;
        case 39:
          seed = 199;
          break;
        case 40:
          seed = 8;
          break;
        case 41:
          seed = 26;
          break;
        case 42:
          seed = 203;
          break;
        case 43:
          seed = 57;
          break;
        case 44:
          seed = 167;
          break;
        case 45:
          seed = 126;
          break;
        case 46:
          seed = 146;
          break;
        case 47:
          seed = 163;
          break;
        case 48:
          seed = 144;
          break;
        case 49:
          seed = 185;
          break;
        case 50:
          seed = 175;
          break;
        case 51:
          seed = 119;
          break;
        case 52:
          seed = 66;
          break;
        case 53:
          seed = 67;
          break;
        case 54:
          seed = 6;
          break;
        case 55:
          seed = 187;
          break;
        case 56:
          seed = 72;
          break;
        case 57:
          seed = 77;
          break;
        case 58:
          seed = 190;
          break;
        case 59:
          seed = 40;
          break;
        case 60:
          seed = 125;
          break;
        case 61:
          seed = 254;
          break;
        case 62:
          seed = 105;
          break;
        case 63:
          seed = 97;
          break;
        case 64:
          seed = 255;
          break;
        case 65:
          seed = 226;
          break;
        case 66:
          seed = 51;
          break;
        case 67:
          seed = 217;
          break;
        case 68:
          seed = 154;
          break;
        case 69:
          seed = 170;
          break;
        case 70:
          seed = 73;
          break;
        case 71:
          seed = 197;
          break;
        case 72:
          seed = 134;
          break;
        case 73:
          seed = 94;
          break;
        case 74:
          seed = 128;
          break;
        case 75:
          seed = 252;
          break;
        case 76:
          seed = 124;
          break;
        case 77:
          seed = 58;
          break;
        case 78:
          seed = 76;
          break;
        case 79:
          seed = 2;
          break;
        case 80:
          seed = 96;
          break;
        case 81:
          seed = 39;
          break;
        case 82:
          seed = 184;
          break;
        case 83:
          seed = 193;
          break;
        case 84:
          seed = 59;
          break;
        case 85:
          seed = 200;
          break;
        case 86:
          seed = 75;
          break;
        case 87:
          seed = 35;
          break;
        case 88:
          seed = 143;
          break;
        case 89:
          seed = 64;
          break;
        case 90:
          seed = 50;
          break;
        case 91:
          seed = 3;
          break;
        case 92:
          seed = 181;
          break;
        case 93:
          seed = 22;
          break;
        case 94:
          seed = 153;
          break;
        case 95:
          seed = 41;
          break;
        case 96:
          seed = 160;
          break;
        case 97:
          seed = 91;
          break;
        case 98:
          seed = 42;
          break;
        case 99:
          seed = 213;
          break;
        case 100:
          seed = 110;
          break;
        case 101:
          seed = 121;
          break;
        case 102:
          seed = 218;
          break;
        case 103:
          seed = 90;
          break;
        case 104:
          seed = 14;
          break;
        case 105:
          seed = 208;
          break;
        case 106:
          seed = 223;
          break;
        case 107:
          seed = 82;
          break;
        case 108:
          seed = 222;
          break;
        case 109:
          seed = 116;
          break;
        case 110:
          seed = 205;
          break;
        case 111:
          seed = 173;
          break;
        case 112:
          seed = 27;
          break;
        case 113:
          seed = 106;
          break;
        case 114:
          seed = 65;
          break;
        case 115:
          seed = 171;
          break;
        case 116:
          seed = 24;
          break;
        case 117:
          seed = 221;
          break;
        case 118:
          seed = 78;
          break;
        case 119:
          seed = 206;
          break;
        case 120:
          seed = 83;
          break;
        case 121:
          seed = 188;
          break;
        case 122:
          seed = 147;
          break;
        case 123:
          seed = 7;
          break;
        case 124:
          seed = 31;
          break;
        case 125:
          seed = 16;
          break;
        case 126:
          seed = 227;
          break;
        case 127:
          seed = 239;
          break;
        case 128:
          seed = 159;
          break;
        case 129:
          seed = 93;
          break;
        case 130:
          seed = 87;
          break;
        case 131:
          seed = 100;
          break;
        case 132:
          seed = 215;
          break;
        case 133:
          seed = 247;
          break;
        case 134:
          seed = 234;
          break;
        case 135:
          seed = 141;
          break;
        case 136:
          seed = 178;
          break;
        case 137:
          seed = 149;
          break;
        case 138:
          seed = 1;
          break;
        case 139:
          seed = 216;
          break;
        case 140:
          seed = 98;
          break;
        case 141:
          seed = 156;
          break;
        case 142:
          seed = 186;
          break;
        case 143:
          seed = 195;
          break;
        case 144:
          seed = 127;
          break;
        case 145:
          seed = 237;
          break;
        case 146:
          seed = 5;
          break;
        case 147:
          seed = 161;
          break;
        case 148:
          seed = 55;
          break;
        case 149:
          seed = 139;
          break;
        case 150:
          seed = 172;
          break;
        case 151:
          seed = 212;
          break;
        case 152:
          seed = 46;
          break;
        case 153:
          seed = 176;
          break;
        case 154:
          seed = 114;
          break;
        case 155:
          seed = 169;
          break;
        case 156:
          seed = 117;
          break;
        case 157:
          seed = 69;
          break;
        case 158:
          seed = 32;
          break;
        case 159:
          seed = 168;
          break;
        case 160:
          seed = 251;
          break;
        case 161:
          seed = 250;
          break;
        case 162:
          seed = 179;
          break;
        case 163:
          seed = 235;
          break;
        case 164:
          seed = 120;
          break;
        case 165:
          seed = 246;
          break;
        case 166:
          seed = 81;
          break;
        case 167:
          seed = 37;
          break;
        case 168:
          seed = 192;
          break;
        case 169:
          seed = 4;
          break;
        case 170:
          seed = 214;
          break;
        case 171:
          seed = 10;
          break;
        case 172:
          seed = 189;
          break;
        case 173:
          seed = 148;
          break;
        case 174:
          seed = 84;
          break;
        case 175:
          seed = 145;
          break;
        case 176:
          seed = 231;
          break;
        case 177:
          seed = 122;
          break;
        case 178:
          seed = 9;
          break;
        case 179:
          seed = 0;
          break;
        case 180:
          seed = 130;
          break;
        case 181:
          seed = 74;
          break;
        case 182:
          seed = 152;
          break;
        case 183:
          seed = 155;
          break;
        case 184:
          seed = 15;
          break;
        case 185:
          seed = 248;
          break;
        case 186:
          seed = 13;
          break;
        case 187:
          seed = 113;
          break;
        case 188:
          seed = 166;
          break;
        case 189:
          seed = 108;
          break;
        case 190:
          seed = 33;
          break;
        case 191:
          seed = 136;
          break;
        case 192:
          seed = 207;
          break;
        case 193:
          seed = 86;
          break;
        case 194:
          seed = 228;
          break;
        case 195:
          seed = 103;
          break;
        case 196:
          seed = 112;
          break;
        case 197:
          seed = 17;
          break;
        case 198:
          seed = 52;
          break;
        case 199:
          seed = 102;
          break;
        case 200:
          seed = 29;
          break;
        case 201:
          seed = 89;
          break;
        case 202:
          seed = 118;
          break;
        case 203:
          seed = 44;
          break;
        case 204:
          seed = 220;
          break;
        case 205:
          seed = 182;
          break;
        case 206:
          seed = 165;
          break;
        case 207:
          seed = 244;
          break;
        case 208:
          seed = 88;
          break;
        case 209:
          seed = 111;
          break;
        case 210:
          seed = 196;
          break;
        case 211:
          seed = 233;
          break;
        case 212:
          seed = 20;
          break;
        case 213:
          seed = 131;
          break;
        case 214:
          seed = 115;
          break;
        case 215:
          seed = 201;
          break;
        case 216:
          seed = 71;
          break;
        case 217:
          seed = 151;
          break;
        case 218:
          seed = 194;
          break;
        case 219:
          seed = 123;
          break;
        case 220:
          seed = 21;
          break;
        case 221:
          seed = 211;
          break;
        case 222:
          seed = 49;
          break;
        case 223:
          seed = 140;
          break;
        case 224:
          seed = 243;
          break;
        case 225:
          seed = 36;
          break;
        case 226:
          seed = 198;
          break;
        case 227:
          seed = 253;
          break;
        case 228:
          seed = 142;
          break;
        case 229:
          seed = 204;
          break;
        case 230:
          seed = 209;
          break;
        case 231:
          seed = 242;
          break;
        case 232:
          seed = 229;
          break;
        case 233:
          seed = 19;
          break;
        case 234:
          seed = 62;
          break;
        case 235:
          seed = 45;
          break;
        case 236:
          seed = 79;
          break;
        case 237:
          seed = 129;
          break;
        case 238:
          seed = 241;
          break;
        case 239:
          seed = 43;
          break;
        case 240:
          seed = 238;
          break;
        case 241:
          seed = 240;
          break;
        case 242:
          seed = 92;
          break;
        case 243:
          seed = 232;
          break;
        case 244:
          seed = 158;
          break;
        case 245:
          seed = 101;
          break;
        case 246:
          seed = 104;
          break;
        case 247:
          seed = 18;
          break;
        case 248:
          seed = 60;
          break;
        case 249:
          seed = 137;
          break;
        case 250:
          seed = 180;
          break;
        case 251:
          seed = 157;
          break;
        case 252:
          seed = 48;
          break;
        case 253:
          seed = 63;
          break;
        case 254:
          seed = 133;
          break;
        default:
          seed = 68;
      }

      // The same seed is subtracted from both key bytes.
      int seedLo = seed;
      // Subtracts modulo 256. For example, with rawKey 0x1234 and a seed of 64, this gives 0x34 -
      // 64 = 52 - 64 = -12, which wraps to 244.
      int keyLo = (rawKey & 0xFF) - seedLo;
      // The wrap keeps the key in 0..255; one add is enough because both the key byte and the seed
      // are at most 255.
      if (keyLo < 0) {
        keyLo += 0x100;
      }

      // Bits 8 to 15 of rawKey; anything above bit 15 is dropped. Continuing the example, 0x12 -
      // 64 = 18 - 64 = -46, which wraps to 210.
      int keyHi = ((rawKey & 0xFFFF) >>> 8) - seedLo;
      if (keyHi < 0) {
        keyHi += 0x100;
      }

      // Even positions use the low key byte, odd ones the high; each key is rolled with the decoded char.
      for (int i = 0; i < chars.length; i++) {
        // Each key byte advances only on its own parity, so the two keys form two separate chains
        // that run over alternating characters.
        if (i % 2 == 0) {
          // Only the low 8 bits of a char can change because the key is at most 255. Higher bits
          // pass through unchanged.
          chars[i] = (char) (chars[i] ^ keyLo);
          // Within 8 bits this rotates the key right by 3 and then XORs it with the newly decoded
          // char. Each key therefore depends on every earlier decoded char of the same parity, so
          // the characters must be processed strictly in order from index 0. For example, with
          // keyLo 244 (11110100) the rotation gives 10011110 (158), which is then XORed with the
          // output char and masked back to 0..255.
          keyLo = ((keyLo >>> 3 | keyLo << 5) ^ chars[i]) & 0xFF;
        } else {
          // Same step as for even positions, but using the high-byte key.
          chars[i] = (char) (chars[i] ^ keyHi);
          keyHi = ((keyHi >>> 3 | keyHi << 5) ^ chars[i]) & 0xFF;
        }
      }

      // Interning makes the cached string canonical, so it is the same instance as any equal
      // string literal elsewhere in the program.
      decoded[slot] = new String(chars).intern();
    }
    return decoded[slot];
  }
}
