/*
 * Advances an entityBiplane by one update in the same way as biplaneMover, but scales turning,
 * pitch and thrust by engineCount and aileronCount in place of thrust and aileronForce. Any rider,
 * not only the owner, can throttle, bank and pitch. The ground settling of roll and pitch runs
 * before the key input, and landing inverted does not stop the engine. In the final move, wing
 * lift is not capped and is scaled by wingArea / 10, against gravity fixed at 1.5.
 */
package stephen_789.biplanesMod.libraries;

import stephen_789.biplanesMod.entities.entityBiplane;

public class biplaneMover2 {
    public void moveBiplane(entityBiplane biplane){
        // When func_70090_H() is true the engine stops, and throttle then drifts 0.1 per call
        // toward zero.
        if(biplane.func_70090_H()){
            biplane.engineStarted = false;
        }
        if(!biplane.engineStarted){
            biplane.throttlePercent -= Math.signum(biplane.throttlePercent)*0.1;
        }
        // throttle
        if(biplane.field_70153_n != null && biplane.engineStarted){
            // With the engine running, up adds 1 and down removes 2; the clamp below catches
            // overshoot such as 99.5 + 1.
            if(biplane.key_up && biplane.throttlePercent < 100){ biplane.throttlePercent += 1; }
            if(biplane.key_down && biplane.throttlePercent > 0){
                biplane.throttlePercent -= 2;
            }
        }

        if(biplane.throttlePercent < 0){ biplane.throttlePercent = 0; }
        if(biplane.throttlePercent > 100){ biplane.throttlePercent = 100; }

        // on ground
        if(biplane.field_70122_E){
            // Settling runs before the turn keys, so ground steering checks a roll that has
            // already moved 5 degrees toward level or inverted.
            if(Math.abs(biplane.roll) <= 90){
                biplane.roll = Math.max(Math.abs(biplane.roll) % 180 - 5,0) * Math.signum(biplane.roll);
            }else{
                // An inverted value settles 5 degrees per tick toward 180, with the sign kept.
                biplane.roll = Math.min(Math.abs(biplane.roll) + 5,180) * Math.signum(biplane.roll);
            }
            if(Math.abs(biplane.pitch) <= 90){
                biplane.pitch = Math.max(Math.abs(biplane.pitch) % 180 - 5,0) * Math.signum(biplane.pitch);
            }else{
                biplane.pitch = Math.min(Math.abs(biplane.pitch) + 5,180) * Math.signum(biplane.pitch);
            }
        }

        // turning
        if(biplane.field_70153_n != null){
            if(biplane.key_left){
                if(!biplane.field_70122_E){
                    // The bank step is 0.25 per aileron, so 4 ailerons give 1 degree per call, and
                    // it is zero with no rudders.
                    biplane.roll -= 0.25f * biplane.aileronCount * (biplane.rudderCount > 0?1:0);
                } else if(Math.abs(biplane.roll) % 180 < 20){
                    // Ground steering uses rounded engineCount for thrust: throttle 67 with 2
                    // engines gives 4 degrees per call.
                    biplane.yaw -= 2*((float)biplane.throttlePercent/67.0) * Math.round(biplane.engineCount)*(biplane.rudderCount > 0?1:0);
                }
            }
            if(biplane.key_right){
                if(!biplane.field_70122_E){
                    biplane.roll += 0.25f * biplane.aileronCount * (biplane.rudderCount > 0?1:0);
                } else if(Math.abs(biplane.roll) % 180 < 20){
                    biplane.yaw += 2*((float)biplane.throttlePercent/67.0) * Math.round(biplane.engineCount)*(biplane.rudderCount > 0?1:0);
                }
            }
        }
        // Wrap roll into -180..180, e.g. -200 becomes (200 - 360) * -1 = 160.
        if(Math.abs(biplane.roll)>180){
            biplane.roll = (Math.abs(biplane.roll)-360)*Math.signum(biplane.roll);
        }
        // vertical movement
        if(biplane.field_70153_n != null){

            if(biplane.key_space){
                // The pitch step is elevators * 0.3 * throttle/35 * engines, so 2 elevators,
                // throttle 70 and 1 engine give 1.2.
                biplane.pitch -= biplane.elevatorCount*0.3*((float)biplane.throttlePercent/35)*biplane.engineCount;
            }
            if(biplane.key_lshift){
                biplane.pitch += biplane.elevatorCount*0.3*((float)biplane.throttlePercent/35)*biplane.engineCount;
            }
        }
        // rotorSpeed is reassigned only at the end, so this reads its earlier value; idling
        // between 0 and 10 bleeds 0.4 per call.
        if((biplane.field_70153_n == null || (!biplane.key_up && !biplane.key_down)) && (biplane.rotorSpeed <= 10 && biplane.rotorSpeed > 0)){
            biplane.throttlePercent -= 0.4;
        }
        if(!biplane.field_70122_E && (biplane.field_70153_n == null || (!biplane.key_left && !biplane.key_right)) && Math.abs(biplane.roll) < 5){
            // Airborne with no bank key and under 5 degrees of roll, roll steps 1 degree toward
            // zero, and autoStableTurn marks this.
            biplane.roll -= Math.signum(biplane.roll);
            biplane.autoStableTurn = true;
        }else{
            biplane.autoStableTurn = false;
        }
        // Snaps leftovers such as 0.4 - 1 = -0.6, which would otherwise swing back and forth.
        if(Math.abs(biplane.roll) <= 0.5){ biplane.roll = 0; }

        // level out small pitch when no pitch key is held
        if(!((biplane.field_70153_n != null && (biplane.key_space || biplane.key_lshift)) || !(Math.abs(biplane.pitch) < 1))){
            // A 0.1 step can cross zero, e.g. 0.05 to -0.05, which the 0.1 snap below zeroes.
            biplane.pitch -= Math.signum(biplane.pitch)*0.1;
            biplane.autoStableLift = true;
        }else{
            biplane.autoStableLift = false;
        }
        // Adds back the 0.4 bleed when it took throttle under zero.
        if(biplane.throttlePercent < 0){ biplane.throttlePercent += 0.4; }
        if(!biplane.field_70122_E){
            // The turn rate comes from bank: roll 90 and wingSpan 20 give 21 / 21 = 1.
            biplane.dYaw = (float)(21*Math.sin(Math.toRadians(biplane.roll))/(biplane.wingSpan+1));
        }else{
            biplane.dYaw = 0;
        }
        if(Math.abs(biplane.pitch) > 180){
            biplane.pitch = (Math.abs(biplane.pitch)-360)*Math.signum(biplane.pitch);
        }
        // Values under 0.1 in size are zeroed, so the drifts settle exactly at zero.
        if(Math.abs(biplane.dYaw) < 0.1){ biplane.dYaw = 0; }
        if(Math.abs(biplane.pitch) < 0.1){ biplane.pitch = 0; }
        if(Math.abs(biplane.throttlePercent) < 0.1){ biplane.throttlePercent = 0; }
        // Falling throttle under 5, compared with prevThrottlePercent, stops the engine.
        if(biplane.throttlePercent < biplane.prevThrottlePercent && biplane.throttlePercent < 5){ biplane.engineStarted = false;
            biplane.engineShutoff();
        }
        // Left control holds the heading against the bank turn for this call.
        if(biplane.field_70153_n != null && biplane.key_lctrl){
            biplane.dYaw = 0;
        }
        // The bank turn scales with throttle/67 and rounded engineCount.
        biplane.yaw += biplane.dYaw*((float)biplane.throttlePercent/67.0)*Math.round(biplane.engineCount);
        biplane.pitch += biplane.dPitch;
        biplane.roll += biplane.dRoll;


        // These deltas span every change this call made against the prev fields.
        biplane.renderDYaw = biplane.yaw - biplane.prevYaw;

        biplane.renderDPitch = biplane.pitch - biplane.prevPitch;

        biplane.renderDRoll = biplane.roll - biplane.prevRoll;
        // rotorSpeed is throttle plus 15 while the engine runs.
        biplane.rotorSpeed = (biplane.engineStarted ? 1 : 0) * 15 + biplane.throttlePercent;

        // forward thrust, plus vertical thrust minus gravity plus wing lift
        biplane.func_70091_d(
                (mathTools.lengthdir_x(
                        -biplane.prevYaw, -biplane.prevThrottlePercent / 150 * biplane.engineCount
                ) * Math.cos(Math.toRadians(-biplane.prevPitch)))

                , (Math.sin(Math.toRadians(-biplane.prevPitch)) * biplane.prevThrottlePercent / 150 * biplane.engineCount) - 1.5 + (Math.abs(Math.cos(Math.toRadians(biplane.prevRoll))) * ((Math.abs(biplane.prevPitch) < 90) ? (Math.abs(Math.cos(Math.toRadians(-biplane.prevPitch))) * biplane.prevThrottlePercent / 65 * biplane.engineCount) : (Math.abs(Math.cos(Math.toRadians(-biplane.prevPitch))) * biplane.prevThrottlePercent / 85 * biplane.engineCount))) / 10 * biplane.wingArea,

                mathTools.lengthdir_y(
                        -biplane.prevYaw, -biplane.prevThrottlePercent / 150 * biplane.engineCount
                ) * Math.cos(Math.toRadians(-biplane.prevPitch))
        );
    }
}
