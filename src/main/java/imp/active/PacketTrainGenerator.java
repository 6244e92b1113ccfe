/*
 * Compiles a small text language of loops, variable assignments and the commands PKT, DELAY, SYNC
 * and WAIT into 64-bit instructions, then interprets them to fill a reusable array of
 * PacketDescriptor objects. setDescription tokenizes the text, appends instructions to spec,
 * checks that every loop is closed and, on success, prints a listing through disassemble. Each
 * generate call resumes at the saved PC with the variable values left by the previous call and
 * writes packets into Packets from index 0. It stops by returning an encoded DELAY, SYNC or WAIT,
 * a PKT when the array is full, or DONE. Callers read getCount descriptors after each call and
 * keep calling until DONE comes back.
 */
package imp.active;

import imp.Util;

/** 
 *<p> 
 *  Implementation of a LOOP struture to autogenerate packet trains.  
 *  Originally developed for active measurements, but able to stand alone
 *</p> 
*/
public class PacketTrainGenerator {

    /**
     * An instruction keeps the opcode in its top five bits (59 to 63), a variable index in bits 32
     * to 58 and a 32-bit argument in the low bits; for example size=100 assembles as LDI (5)
     * shifted left by 59, OR 11 shifted left by 32, OR 100, because size is variable 11.
     */
    static final long OPCODE = 0xf800000000000000L;     // opcode in instruction

    static final long OPSHFT = 59;                      // shift count for opcode

    /**
     * Applied after the shift because a long shift right is arithmetic: DONE is 16, so its
     * instruction has bit 63 set and is negative, and shifting by 59 fills the upper bits with
     * ones; masking with 0x1f recovers 16.
     */
    static final int OPSHFTMSK = 0x1f;                  // pre shift mask

    static final long ARG = 0x00000000ffffffffL;        // arg data in instruction

    static final long VARG = 0x07ffffff00000000L;       // arg data in variable operations

    static final long VARGSHFT = 32;                    // shift for variable data 


    //-------------------opcodes ----------------------------------

    static final int LOOP = 0;                          // LOOP on variable count
    
    static final int ENDLOOP = 1;                       // LOOP end

    public static final int DELAY = 2;                  // DELAY

    public static final int SYNC = 3;                   // SYNC pattern ident

    public static final int WAIT = 4;                   // 2 way handshake wait

    static final int LDI = 5;                           // LDI
    
    static final int LD = 6;                            // LD

    public static final int PKT = 7;                    // PKT

    static final int ADD = 8;
    
    static final int ADDI = 9;

    static final int SUB = 10;
    
    static final int SUBI = 11;

    static final int MUL = 12;
    
    static final int MULI = 13;

    static final int DIV = 14;
    
    static final int DIVI = 15;

    public static final int DONE = 16;                 // DONE end of packet descriptor

    static final int LOOPI = 17;                       // Constant LOOP

    /**
     * Assignment operators are tried in this order by setDescription. Plain = must come last, or
     * p0+=1 would split at its = into the target p0+ and fail the lookup. Each index lines up with
     * opc, used when the source is a variable, and opci, used when it is a literal.
     */
    static String ops[] = {
        "+=", "-=", "*=", "/=", "=",
    };

    static int opc[] = {        
        ADD, SUB, MUL, DIV, LD
    };

    static int opci[] = {        
        ADDI, SUBI, MULI, DIVI, LDI
    };

        //-------------- object data -----------------------------------

    PacketDescriptor Packets[];
    /**
     * Number of descriptors filled by the current generate call; packet writes at this index, and
     * generate sets it back to 0 on entry.
     */
    int PacketIndex = 0;

    int MaxTrain;                       // total number of packets

    public boolean ValidDescription = false;    // at least last one parsed OK

    /**
     * Execution position in spec. It survives between generate calls, so each call continues right
     * after the instruction that made the previous call return; only reset sets it back to 0.
     */
    int PC = 0;                         // PC in instructions
    /**
     * Holds at most 100 instructions; specx is both the instruction count and the slot assemble
     * writes next.
     */
    long spec[] = new long[100];        // specification
    int specx = 0;                      // no of instructions
    
    /**
     * Indexed by the PC of a LOOP or LOOPI instruction, not by nesting depth; a value of -1 makes
     * that loop repeat without end.
     */
    int loopvalue[] = new int[100];     // loop counters
    /**
     * Holds the PCs of loops still open during parsing, up to 20 deep; each closing ) pops the
     * innermost one.
     */
    int loopstack[] = new int[20];      // loop stack for compilation
    int loopindex = 0;                  // loop stack pointer

                                        // variable names 

    public static final int NAMESPACE = 50;
    /**
     * Current variable values, in the same order as vnames, so the index lookup returns for a name
     * is also its slot here.
     */
    int vdata[] = new int[NAMESPACE];   

    /**
     * Shared by every instance and filled once by the static block below: p0 to p9 at 0 to 9, gap
     * 10, size 11, delay 12, sync 13, wait 14, tos 15, arg0 to arg4 at 16 to 20, and a to z at 21
     * to 46, leaving lastName at 47 of the 50 slots.
     */
    static String vnames[] = new String[NAMESPACE];
    static int lastName = 0;

    static {
        
        for (int i = 0; i <10; i++)
            vnames[lastName++] = "p"+i;
        vnames[lastName++] = "gap";
        vnames[lastName++] = "size";
        vnames[lastName++] = "delay";
        vnames[lastName++] = "sync";
        vnames[lastName++] = "wait";
        vnames[lastName++] = "tos";
        for (int i = 0; i< 5; i++)
            vnames[lastName++] = "arg"+i;
        for (int i = 0; i < 26; i++)
            vnames[lastName++] = String.valueOf((char)('a'+i));
    }

    //------------ test cases ------------------------------------------

    static String testcases[] = {
        "3:( PKT )",
        "3:( size=100 gap=10 PKT )",
        "p0=0 p1=1 p2=2 p3=3 p4=4 size=100 gap=10 10:( PKT s=p0 p0=p1 p1=p2 p2=p3 p3=p4 p4=s )",
        "3:( size=100 gap=10 PKT size=50 PKT )",
        "3:( size=100 gap=10 PKT 5:( size=50 gap=8 PKT ) )",
        "delay=4 3:( size=100 gap=10 PKT 5:( size=50 gap=8 PKT ) DELAY )",
        "delay=5 3:( size=100 gap=10 PKT 5:( size=50 gap=8 p0=4 PKT p0=2 PKT ) DELAY )",
        "3:( size=100 gap=10 a=4 b=a delay=b PKT DELAY )",
        "delay=10 p0=1 10:( p0*=2 size=100 gap=10 delay+=2 PKT DELAY )",
        "gap=100 size=64 delay=5 p0=0 5:( p1=0 10:( PKT p1+=1 ) DELAY p0+=1 )",
        
        "p0=5 p0:( PKT )",

        "f=3 c=5 wait=-1 2:( wait+=1 WAIT gap=arg0 size=arg1 delay=arg2 p1=0 p3=c f:( p0=wait p2=0 c:( PKT p2+=1 ) p1+=1 DELAY ) )",
     };
    /**
     *  Constructor 
     *  @param nPackets - number of Packets/call
     */

    public PacketTrainGenerator(int nPackets) {

        // Sets the packet array capacity; generate returns PKT once this many packets have been
        // written in a single call.
        MaxTrain = nPackets;
        allocatePackets();
    }

    /** 
     *  Default constructor with 250 packets
     */

    public PacketTrainGenerator() {
        MaxTrain = 250;
        allocatePackets();
    }

    /**
     * Creates every descriptor up front. generate overwrites these same objects on each call, so a
     * caller holding the array from getPacketDescriptors sees new contents after every call.
     */
    void allocatePackets() {
        Packets = new PacketDescriptor[MaxTrain];
        for (int i = 0; i < MaxTrain; i++)
            Packets[i] = new PacketDescriptor();
    }

    //----------- generator methods -------------------------------------

    /** reset the state for new generation 
     */

    public void reset() {
        // Clears the variables and the compile and run positions. loopvalue is left as it is
        // because each loop entry rewrites its own counter before the counter is read.
        for (int i = 0; i < vdata.length; i++)
            vdata[i] = 0;
        PC = 0;
        loopindex = 0;
        specx = 0;
    }
   /** 
     *  parse specification string

     for example:

         3:( size=100 gap=10 PKT delay=5 DELAY 
             s=2 t=3 s:( delay=10 gap=t t:( PKT gap+=1 ) p0+=1 DELAY ) 
           )

    @param description
    @return null if the description is valid, otherwise an error message
    */

    public String setDescription(String description) {

        String s[],v[];
        // Cleared first, so any early error return leaves the generator unusable and generate
        // yields DONE at once; reset also discards the previously compiled program.
        ValidDescription = false;
        reset();
        s = Util.tokenize(description);        

  l1:   for (int xx = 0; xx < s.length; xx++ ) {

            String tval = s[xx];

            // A token containing : must be exactly name:(, such as 3:(. A * means loop forever, a
            // known variable name loops as many times as that variable holds when the loop starts,
            // and a non-negative number gives a fixed count. The loop instruction's PC is pushed
            // so that the matching ) can refer back to it.
            if (tval.indexOf(':') >= 0) {
                v = Util.separate(tval,':');
                if (v.length != 2)
                    return "<" + tval + "> bad :";
                if (v[1].equals("(")) {                                 // LOOP 
                    int varno,count;
                    if (v[0].equals("*"))                               // LOOP forever
                        pushloop(assemble(LOOPI,-1));  
                    else if ((varno = lookup(v[0])) >= 0) 
                        pushloop(assemble(LOOP,varno));                 // VLOOP 
                    else if ((count = Util.getNumber(v[0],-1)) >= 0)
                        pushloop(assemble(LOOPI,count));                // ILOOP
                    else
                        return "<" + tval + "> bad :";
                } else 
                    return "<" + tval + "> bad :";
            } else if (tval.indexOf('=') >= 0) {
                int op;
                for (op = 0; op < ops.length; op++) {
                    int pos;
                    if ((pos = tval.indexOf(ops[op])) >= 0) {
                        String lhs = tval.substring(0,pos);
                        String rhs = tval.substring(pos+ops[op].length());
                        int dst = lookup(lhs);
                        if (dst < 0)
                            return "<" + tval + "> bad dst=";
                        // A right side that is not a variable name must parse as a decimal int.
                        // For example delay+=2 becomes ADDI on delay with 2, while s=p0 becomes LD
                        // into s from p0.
                        int src = lookup(rhs);

                        if (src >= 0)
                            assemble(opc[op],dst,src);
                        else {
                            int val;
                            try {
                                val = Integer.parseInt(rhs,10);
                            } catch (NumberFormatException e) {
                                return "<" + tval + "> bad =value";
                            }
                            assemble(opci[op],dst,val);
                        }
                        continue l1;
                    }
                }
                return "<" + tval + "> bad = op";
            } else if (tval.equals(")")) {
                // The ENDLOOP carries the PC of its opening loop instruction, which generate uses
                // both to find the counter in loopvalue and, plus one, as the jump target.
                int looptag = poploop();
                if (looptag < 0)
                    return "unmatched )";
                assemble(ENDLOOP,looptag);            
            } else if (tval.equals("PKT"))
                assemble(PKT);
            else if (tval.equals("SYNC"))
                assemble(SYNC);
            else if (tval.equals("WAIT"))
                assemble(WAIT);
            else if (tval.equals("DELAY"))
                assemble(DELAY);
            else
                return "<" + tval + "> bad";
        }
        // Any loop still on the stack means an opening ( without its ).
        if (loopindex != 0)
            return "unterminated loop";

        ValidDescription = true;
        // Prints the compiled listing through status; this runs only after parsing has succeeded.
        disassemble();
        return null;
    }


    /**

       execute the described specification for one packet or control code
       @param args - optional string array of value for arg0.. argn variables
       @return -> long instruction
    */

    public long generate(String args[]) {
        long instruction;
        int iop;

        if (!ValidDescription) 
            return lassemble(DONE);

        // Each call fills the packet array from the start, so the caller must read getCount
        // descriptors before calling again. Each non-null args[i] is parsed into variable argi,
        // with unparseable text giving 0; null entries leave that variable unchanged.
        PacketIndex = 0;
        if (args != null) 
            for (int i = 0; i < args.length; i++)
                if (args[i] != null)
                    vdata[lookup("arg"+i)] = Util.getNumber(args[i],0);

        while(PC < specx) {

            instruction = spec[PC++];
            iop = getOpcode(instruction);
            int arg = (int) (instruction & ARG);  // argument value or address or operand
            int vnx = (int) ((instruction & VARG) >> VARGSHFT); 

            switch(iop) {
            // Entering a loop loads its counter. A variable loop copies the variable's value at
            // this moment, so changes to that variable inside the body don't alter the count.
            case LOOPI:
                loopvalue[PC-1] = arg;
                break;
            case LOOP:
                loopvalue[PC-1] = vdata[arg];   // start of loop
                break;

            // Jumps to the instruction after the loop header, so the counter is not reloaded. A
            // count of 3 runs the body three times: the decrements give 2 and 1 and jump back,
            // then 0 falls through. A counter of -1 is never decremented, so the loop repeats for
            // as long as the caller keeps calling.
            case ENDLOOP:                       // end of Loop
                if (loopvalue[arg] == -1)
                    PC = arg + 1;
                else if (-- loopvalue[arg] > 0)
                    PC = arg + 1;
                break;

            case LDI:
                vdata[vnx] = arg;
                break;
            case LD:
                vdata[vnx] = vdata[arg];
                break;

            case ADD:
                vdata[vnx] += vdata[arg];
                break;
            case ADDI:
                vdata[vnx] += arg;
                break;

            case SUB:
                vdata[vnx] -= vdata[arg];
                break;
            case SUBI:
                vdata[vnx] -= arg;
                break;

            case MUL:
                vdata[vnx] *= vdata[arg];
                break;
            case MULI:
                vdata[vnx] *= arg;
                break;

            case DIV:
                vdata[vnx] /= vdata[arg];
                break;
            case DIVI:
                vdata[vnx] /= arg;
                break;

            // packet returns true when the array is full. generate then returns PKT with PC
            // already past this instruction, so the next call resumes after it.
            case PKT:
                if (packet())
                    return lassemble(PKT);
                break;

            // Returns with the current delay value in the low 32 bits; the packets collected so
            // far stay readable through getCount until the next call.
            case DELAY:
                return lassemble(DELAY,value("delay"));

            case SYNC:
                return lassemble(SYNC,value("sync"));

            case WAIT:
                return lassemble(WAIT,value("wait"));

            // An unknown opcode marks the description invalid, so later calls return DONE at once.
            default:
                ValidDescription = false;
                status((PC-1) + ": " + Util.hex(instruction) + " huh - can't generate this");
                return lassemble(DONE);
            }
        }
        // Reaching the end leaves PC at specx, so further calls return DONE until setDescription
        // compiles a program again.
        return lassemble(DONE);
    }

    boolean packet() {

        // Copies the first PacketDescriptor.SIZE variables, starting at p0, plus size, gap and tos
        // into the next descriptor, so later variable changes don't affect it. Returns true once
        // PacketIndex reaches MaxTrain.
        PacketDescriptor p = Packets[PacketIndex];
        int data[] = p.data;

        for (int i = 0; i < PacketDescriptor.SIZE; i++)
            data[i] = vdata[i];
        p.size = value("size");
        p.gap  = value("gap");
        p.tos  = value("tos");

        if (++PacketIndex >= MaxTrain)
            return true;
        return false;
    }

    public PacketDescriptor[] getPacketDescriptors() {
        return Packets;
    }

    public int getCount() {
        return PacketIndex;
    }

    public int getBurstSize() {
        return MaxTrain;
    }

    public int getArg(long instruction) {
        return (int) (instruction & ARG);
    }

    public int getOpcode(long instruction) {
        return (int) ((instruction >> OPSHFT) & OPSHFTMSK);
    }

    /**
     * Builds an instruction from an opcode alone; generate returns these to tell the caller why it
     * stopped.
     */
    long lassemble(int op) {
        long lop = op;
        return lop << OPSHFT;
    }

    int assemble(int op) {
        spec[specx] = lassemble(op);
        // Returns the slot just written, which setDescription uses as a loop's tag.
        return specx ++;
    }

    long lassemble(int op, int operand) {
        // The int operand widens with sign extension and is then masked to 32 bits, so -1 is
        // stored as 0xffffffff and reads back as -1 after the (int) cast in generate.
        return (((long) op) << OPSHFT) | (operand & ARG);
    }

    int assemble(int op, int operand) {
        spec[specx] = lassemble(op,operand);
        return specx ++;
    }

    long lassemble(int op, int varno, int operand) {
        // The variable index is shifted and masked into bits 32 to 58, next to the 32-bit operand.
        return (((long) op) << OPSHFT) | ((((long) varno) << VARGSHFT) & VARG) | (operand & ARG);
    }

    int assemble(int op, int varno, int operand) {
        spec[specx] = lassemble(op,varno,operand);
        return specx ++;
    }
    /** 
        Verbose status method 
        @param s - status message
    */

    public void status(String s) {
        System.out.println(s);
    }

    /**
     * Returns -1 on an empty stack, which setDescription reports as an unmatched ).
     */
    int poploop() {
        if (loopindex > 0)
            return loopstack[--loopindex];
        return -1;
    }

    int pushloop(int pc) {
        loopstack[loopindex++] = pc;
        return pc;
    }    
    /**
     * Linear search over the shared name table. It returns the name's index, which is also its
     * vdata slot, or -1 when the name is unknown.
     */
    int lookup(String name) {
        for (int i = 0; i < lastName; i++)
            if (name.equals(vnames[i]))
                return i;
        return -1;
    }
    /**
     * Only called with built-in names, which lookup always finds.
     */
    int value(String name) {
        return vdata[lookup(name)];
    }

    /**
        disassemble specification
    */

    public void disassemble() {

        int pc;
        
        // Prints one status line per instruction, decoding the fields the same way generate does;
        // LOOP shows its variable's name and ENDLOOP shows the PC of its loop.
        for (pc = 0; pc < specx; pc++) {

            long instruction = spec[pc];
            int iop = getOpcode(instruction);
            int arg = (int) (instruction & ARG);
            int vnx = (int) ((instruction & VARG) >> VARGSHFT);
            
            switch(iop) {
            case LOOP:
                status(pc + ": LOOP " + vnames[arg]);
                break;
            case ENDLOOP:
                status(pc + ": ENDLOOP " + arg);
                break;
            case LDI:
                status(pc + ": LDI " + vnames[vnx] + " " + arg);
                break;
            case LD:
                status(pc + ": LD " + vnames[vnx] + " " + vnames[arg]);
                break;
            case ADD:
                status(pc + ": ADD " + vnames[vnx] + " " + vnames[arg]);
                break;
            case SUB:
                status(pc + ": SUB " + vnames[vnx] + " " + vnames[arg]);
                break;
            case MUL:
                status(pc + ": MUL " + vnames[vnx] + " " + vnames[arg]);
                break;
            case DIV:
                status(pc + ": DIV " + vnames[vnx] + " " + vnames[arg]);
                break;
            case ADDI:
                status(pc + ": ADDI " + vnames[vnx] + " " + arg);
                break;
            case SUBI:
                status(pc + ": SUBI " + vnames[vnx] + " " + arg);
                break;
            case MULI:
                status(pc + ": MULI " + vnames[vnx] + " " + arg);
                break;
            case DIVI:
                status(pc + ": DIVI " + vnames[vnx] + " " + arg);
                break;
            case LOOPI:
                status(pc + ": LOOPI " + arg);
                break;
            case SYNC:
                status(pc + ": SYNC ");
                break;
            case PKT:
                status(pc + ": PKT ");
                break;
            case DELAY:
                status(pc + ": DELAY ");
                break;
            case WAIT:
                status(pc + ": WAIT ");
                break;
            default:
                status(pc + ": huh");
                break;
            }
        }
    }

    /**
     * Runs each test case through setDescription, then calls generate until DONE, printing the
     * packets filled by each call followed by the reason it returned. One generator and its
     * descriptor array are reused for every case.
     */
    public static void main(String args[]) {

        PacketTrainGenerator pg = new PacketTrainGenerator();
        PacketDescriptor p[] = pg.getPacketDescriptors();
        
        for (int i = 0; i < testcases.length; i++) {

            String td = testcases[i];
            long instruction;
            System.out.println(td);
            String msg = pg.setDescription(td);
            if (msg != null) {
                System.out.println(msg);
                continue;
            }
            while (true) {
            instruction = pg.generate(null);
            int n = pg.getCount();
            System.out.println(n + " packets:");
            for (long m = 0; m < n; m++) {
                StringBuffer ss = new StringBuffer();
                PacketDescriptor pp = p[(int) m];
                ss.append("size="+pp.size);
                ss.append(" gap="+pp.gap);
                ss.append(" (");

                for (int k = 0; k < PacketDescriptor.SIZE; k++)
                    ss.append(" " + pp.data[k]);
                ss.append(" )");
                System.out.println(ss.toString());
            }

            int op = pg.getOpcode(instruction);
            switch(op) {
            case DELAY:
                System.out.println("DELAY " + pg.getArg(instruction)+ " Sec");

                break;
            case SYNC:
                System.out.println("SYNC " + pg.getArg(instruction));
                break;
            case WAIT:
                System.out.println("WAIT");
                break;
            case PKT:
                System.out.println("PKT <overflow>");
                break;
            case DONE:
                System.out.println("DONE");
                break;
            }
            if (op == DONE)
                break;
            }
        }
    }
}
